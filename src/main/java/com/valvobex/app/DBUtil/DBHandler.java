/*
 * Creates and versions the app's local SQLite database, named after the app_name string, with six
 * tables: favourites, followed artists, downloads, reward coins, wallpaper status and user
 * counters. SQLiteOpenHelper calls onCreate when the database is first opened and does not yet
 * exist, and onUpgrade when DATABASE_VERSION exceeds the stored version. Table and column names
 * come from Constant.DatabaseColumn, which the query classes in this package also use, so the
 * schema and their SQL must change together.
 */
package com.valvobex.app.DBUtil;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valvobex.app.MyApplication;
import com.valvobex.app.R;
import com.valvobex.app.Utility.Utility;

import static com.valvobex.app.ConstantUtil.Constant.DatabaseColumn.*;

public class DBHandler extends SQLiteOpenHelper {

    /**
     * Raising this makes the next open run onUpgrade, which drops every table along with its rows.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * Evaluated when the class is first loaded, so the MyApplication instance must already exist
     * by then.
     */
    public static String DATABASE_NAME = Utility.getStringFromRes(MyApplication.getInstance(), R.string.app_name);
    /**
     * Each INTEGER PRIMARY KEY column aliases the SQLite rowid and is assigned automatically when
     * an insert leaves it out.
     */
    String CREATE_FAVOURITE_APP_TABLE = "CREATE TABLE " + TABLE_NAME + "("
            + COLUMN_ID + " INTEGER PRIMARY KEY," + COLUMN_BOOK_TITLE + " TEXT,"
            + COLUMN_COVER_URL + " TEXT ," + COLUMN_ARTIST_NAME + " TEXT," +
            COLUMN_BOOK_URL + " TEXT," + COLUMN_USER_ID + " TEXT," + COLUMN_BOOK_ID + " TEXT ," + COLUMN_TWITTER_URL + " TEXT )";
    String CREATE_FOLLOWING_TABLE = "CREATE TABLE " + FOLLOWING_TABLE_NAME + "("
            + FOLLOWING_COLUMN_ID + " INTEGER PRIMARY KEY," + FOLLOWING_COLUMN_USER_ID
            + " TEXT," + FOLLOWING_COLUMN_ARTIST_ID + " TEXT )";
    /**
     * Here the post id is INTEGER, while the wallpaper table stores its post id as TEXT.
     */
    String CREATE_DOWNLOAD_TABLE = "CREATE TABLE " + DOWNLOAD_TABLE_NAME + "("
            + DOWNLOAD_COLUMN_ID + " INTEGER PRIMARY KEY," + DOWNLOAD_COLUMN_POST_ID
            + " INTEGER ," + DOWNLOAD_COLUMN_TITLE + " TEXT," + DOWNLOAD_COLUMN_FILE_TYPE + " TEXT" +
            " ," + DOWNLOAD_COLUMN_ARTIST_NAME + " TEXT" +
            " ," + DOWNLOAD_COLUMN_COVER_URL + " TEXT" +
            " ," + DOWNLOAD_COLUMN_MEDIA_URL + " TEXT )";
    String CREATE_REWARD_TABLE = "CREATE TABLE " + REWARD_TABLE_NAME + "("
            + REWARD_COLUMN_ID + " INTEGER PRIMARY KEY," + REWARD_COLUMN_COIN
            + " TEXT ," + REWARD_COLUMN_USER_ID + " TEXT )";

    String CREATE_WALLPAPER_RECORD_TABLE = "CREATE TABLE " + WALLPAPER_TABLE_NAME + "("
            + WALLPAPER_COLUMN_ID + " INTEGER PRIMARY KEY," + WALLPAPER_COLUMN_POST_ID
            + " TEXT," + WALLPAPER_COLUMN_STATUS + " TEXT )";

    /**
     * The counts are declared TEXT, so SQLite compares and sorts them as strings, not numbers.
     */
    String CREATE_USER_APP_TABLE = "CREATE TABLE " + USER_TABLE_NAME + "("
            + USER_COLUMN_ID + " INTEGER PRIMARY KEY," + USER_COLUMN_USER_ID
            + " TEXT," + USER_COLUMN_POST_COUNT + " TEXT, " + USER_COLUMN_DOWNLOAD_COUNT
            + " TEXT, " + USER_COLUMN_FOLLOWERS_COUNT + " TEXT )";


    public DBHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_FAVOURITE_APP_TABLE);
        db.execSQL(CREATE_FOLLOWING_TABLE);
        db.execSQL(CREATE_DOWNLOAD_TABLE);
        db.execSQL(CREATE_REWARD_TABLE);
        db.execSQL(CREATE_WALLPAPER_RECORD_TABLE);
        db.execSQL(CREATE_USER_APP_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + FOLLOWING_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + DOWNLOAD_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + REWARD_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + WALLPAPER_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + USER_TABLE_NAME);
        // Rebuilds the same empty schema, so all locally stored data is lost on any version
        // change.
        onCreate(db);
    }
}
