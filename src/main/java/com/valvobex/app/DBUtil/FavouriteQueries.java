/*
 * Supplies the SQL text for the favourites table, whose columns carry BOOK names. Each method
 * returns one statement whose ? placeholders are bound in the order shown. retrieveSpecificType
 * matches by book id, and retrieveSpecificTags matches by user id.
 */
package com.valvobex.app.DBUtil;

import com.valvobex.app.InterfaceUtil.SqlQueries;
import com.valvobex.app.Utility.Utility;

import static com.valvobex.app.ConstantUtil.Constant.DatabaseColumn.*;

public class FavouriteQueries implements SqlQueries {

    public FavouriteQueries() {
        Utility.Logger(FavouriteQueries.class.getName(), "Setting : Working");
    }

    @Override
    public String retrieving() {
        return "SELECT * FROM " +
                TABLE_NAME;
    }

    @Override
    public String update() {
        // Binds the new title first, then the book id.
        return "UPDATE " + TABLE_NAME +
                " SET " + COLUMN_BOOK_TITLE + "=? WHERE "
                + COLUMN_BOOK_ID + "=?";
    }

    @Override
    public String insert() {
        // Seven values, with the user id sixth and the book id last.
        return "INSERT INTO " + TABLE_NAME +
                "(" + COLUMN_BOOK_TITLE + ","
                + COLUMN_COVER_URL + ","
                + COLUMN_ARTIST_NAME + ","
                + COLUMN_BOOK_URL + ","
                + COLUMN_TWITTER_URL + ","
                + COLUMN_USER_ID + ","
                + COLUMN_BOOK_ID + ") VALUES (?,?,?,?,?,?,?)";

    }

    @Override
    public String delete() {
        return "DELETE FROM " + TABLE_NAME
                + " WHERE " + COLUMN_BOOK_ID + " = ?  ";
    }

    @Override
    public String retrieveSpecificType() {
        return "SELECT * FROM " + TABLE_NAME +
                " WHERE " + COLUMN_BOOK_ID + " = ?";
    }

    @Override
    public String retrieveSpecificTags() {
        // All rows of one user, highest id first.
        return "SELECT * FROM " + TABLE_NAME +
                " WHERE " + COLUMN_USER_ID + " =?" +
                " ORDER BY " + COLUMN_ID + " DESC";
    }

    @Override
    public String deleteSpecificType() {
        // Binds the user id, then the book id; a row goes only when both match.
        return "DELETE FROM " + TABLE_NAME
                + " WHERE " + COLUMN_USER_ID + " =? AND " +
                COLUMN_BOOK_ID + " = ?";
    }

    @Override
    public String findLastInsertId() {
        // Returns the rowid of the latest insert on the same connection.
        return "Select last_insert_rowid()";
    }

}
