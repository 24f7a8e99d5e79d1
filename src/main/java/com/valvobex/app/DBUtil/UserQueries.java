/*
 * Supplies the SQL text for the user table, which keeps post, download and followers counts keyed
 * by user id. Placeholders list the three counts and then the user id, the order in which
 * DBManager lists USER values.
 */
package com.valvobex.app.DBUtil;

import com.valvobex.app.InterfaceUtil.SqlQueries;
import com.valvobex.app.Utility.Utility;

import static com.valvobex.app.ConstantUtil.Constant.DatabaseColumn.*;

public class UserQueries implements SqlQueries {

    public UserQueries() {
        Utility.Logger(UserQueries.class.getName(), "Setting : Working");
    }

    @Override
    public String retrieving() {
        return "SELECT * FROM " +
                USER_TABLE_NAME;
    }

    @Override
    public String update() {
        // All three counts are rewritten together, followed by the user id.
        return "UPDATE " + USER_TABLE_NAME +
                " SET " + USER_COLUMN_POST_COUNT + "=?, " + USER_COLUMN_DOWNLOAD_COUNT + "=?, " + USER_COLUMN_FOLLOWERS_COUNT + "=? WHERE "
                + USER_COLUMN_USER_ID + "=?";
    }

    @Override
    public String insert() {
        // The same four values in the same order as update.
        return "INSERT INTO " + USER_TABLE_NAME +
                "(" + USER_COLUMN_POST_COUNT + ","
                + USER_COLUMN_DOWNLOAD_COUNT + ","
                + USER_COLUMN_FOLLOWERS_COUNT + ","
                + USER_COLUMN_USER_ID + ") VALUES (?,?,?,?)";

    }

    @Override
    public String delete() {
        return "DELETE FROM " + USER_TABLE_NAME
                + " WHERE " + USER_COLUMN_USER_ID + " = ?  ";
    }

    @Override
    public String retrieveSpecificType() {
        return "SELECT * FROM " + USER_TABLE_NAME +
                " WHERE " + USER_COLUMN_USER_ID + " = ?";
    }

    @Override
    public String retrieveSpecificTags() {
        // Filters by user id like retrieveSpecificType, but orders the rows by id descending.
        return "SELECT * FROM " + USER_TABLE_NAME +
                " WHERE " + USER_COLUMN_USER_ID + " =?" +
                " ORDER BY " + USER_COLUMN_ID + " DESC";
    }

    @Override
    public String deleteSpecificType() {
        // Binds the followers count, then the user id; a row goes only when both match.
        return "DELETE FROM " + USER_TABLE_NAME
                + " WHERE " + USER_COLUMN_FOLLOWERS_COUNT + " =? AND " +
                USER_COLUMN_USER_ID + " = ?";
    }

    @Override
    public String findLastInsertId() {
        return "Select last_insert_rowid()";
    }

}
