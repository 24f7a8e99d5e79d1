/*
 * Runs local SQLite reads and writes for the USER and REWARD types. getData takes the type's
 * SqlQueries from DbQuery, and getStatement picks one statement by the DBObject's operation. The
 * DataObject's fields are then bound as arguments, and SELECT results are mapped back into
 * DataObjects. The database is opened on every call and closed before the call returns.
 */
package com.valvobex.app.DBUtil;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valvobex.app.ConstantUtil.Constant;
import com.valvobex.app.InterfaceUtil.SqlQueries;
import com.valvobex.app.ObjectUtil.DataObject;

import java.util.ArrayList;
import java.util.Arrays;

import static com.valvobex.app.ConstantUtil.Constant.DatabaseColumn.*;

public class DBManager extends DbQuery {

    /**
     * Opens the database for each getData call, which closes it again at the end.
     */
    private DBHandler dbHandler;

    public DBManager(Context context) {
        dbHandler = new DBHandler(context);
    }

    /**
     * Runs the statement that the DBObject's operation picks from its type's query set and returns
     * the rows read (none for a write). Each %s of the SQL becomes a ? bound to a value of the
     * DataObject: a type's values are listed with the key, the user id, last, and its statements
     * name them in that order, so a statement with n parameters takes the last n values.
     */
    public ArrayList<DataObject> getData(DBObject dbObject) {
        Constant.TYPE type = dbObject.getTypeOperation();
        DataObject data = dbObject.getDataObject();
        SqlQueries queries;
        String[] values;
        switch (type) {
            case USER:
                queries = getUserQueries();
                // The review count is bound wherever the statements name the followers column.
                values = new String[]{data.getPostCount(), data.getDownloadCount(), data.getReviewCount(), data.getUserId()};
                break;
            case REWARD:
                queries = getRewardQueries();
                values = new String[]{data.getCoin(), data.getUserId()};
                break;
            default:
                // Types other than USER and REWARD have no statements here and fail at once.
                throw new IllegalArgumentException("No query set for " + type);
        }
        String sql = getStatement(queries, dbObject.getDbOperation()).replace("%s", "?");
        // Counts placeholders by the change in length: "UPDATE … SET coin=? WHERE user_id=?" loses
        // 2 characters, so the last 2 values, coin and user id, are bound, while a one-parameter
        // SELECT binds only the user id.
        int parameters = sql.length() - sql.replace("?", "").length();
        String[] arguments = Arrays.copyOfRange(values, values.length - parameters, values.length);

        ArrayList<DataObject> rows = new ArrayList<>();
        SQLiteDatabase database = dbHandler.getWritableDatabase();
        // The match ignores case, so "Select last_insert_rowid()" is also read through a cursor;
        // every other statement runs through execSQL and returns an empty list.
        if (sql.regionMatches(true, 0, "SELECT", 0, 6)) {
            Cursor cursor = database.rawQuery(sql, arguments);
            while (cursor.moveToNext()) {
                if (type == Constant.TYPE.USER) {
                    rows.add(new DataObject().setUserId(getColumn(cursor, USER_COLUMN_USER_ID))
                            .setPostCount(getColumn(cursor, USER_COLUMN_POST_COUNT))
                            .setDownloadCount(getColumn(cursor, USER_COLUMN_DOWNLOAD_COUNT))
                            .setReviewCount(getColumn(cursor, USER_COLUMN_FOLLOWERS_COUNT)));
                } else {
                    // Reward rows fill only the user id and the coin.
                    rows.add(new DataObject().setUserId(getColumn(cursor, REWARD_COLUMN_USER_ID))
                            .setCoin(getColumn(cursor, REWARD_COLUMN_COIN)));
                }
            }
            // The cursor is closed before the handler closes the database.
            cursor.close();
        } else {
            database.execSQL(sql, arguments);
        }
        dbHandler.close();
        return rows;
    }

    private String getStatement(SqlQueries queries, Constant.DB operation) {
        switch (operation) {
            case INSERT:
                return queries.insert();
            case UPDATE:
                return queries.update();
            case DELETE:
                return queries.delete();
            case SPECIFIC_ID:
                return queries.retrieveSpecificTags();
            case SPECIFIC_TYPE:
                return queries.retrieveSpecificType();
            case DELETE_SPECIFIC_TYPE:
                return queries.deleteSpecificType();
            case INSERTION_ID:
                return queries.findLastInsertId();
            default:
                // Any other operation reads the whole table.
                return queries.retrieving();
        }
    }

    private String getColumn(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // A column missing from the result, as with last_insert_rowid(), yields null rather than
        // an exception.
        return index < 0 ? null : cursor.getString(index);
    }
}
