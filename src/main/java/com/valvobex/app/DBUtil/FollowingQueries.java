/*
 * Supplies SQL strings for the followed-artists table as format templates whose %s placeholders
 * the caller fills in positionally. Values are inserted verbatim, so text values need their own
 * quoting. A follow is identified by an artist id plus a user id.
 */
package com.valvobex.app.DBUtil;

import com.valvobex.app.InterfaceUtil.SqlQueries;
import com.valvobex.app.Utility.Utility;

import static com.valvobex.app.ConstantUtil.Constant.DatabaseColumn.*;

public class FollowingQueries implements SqlQueries {

    public FollowingQueries() {
        Utility.Logger(FollowingQueries.class.getName(), "Setting : Working");
    }

    @Override
    public String retrieving() {
        return "SELECT * FROM " +
                FOLLOWING_TABLE_NAME;
    }

    @Override
    public String update() {
        return "UPDATE " + FOLLOWING_TABLE_NAME +
                " SET " + FOLLOWING_COLUMN_USER_ID + "=%s WHERE "
                + FOLLOWING_COLUMN_ID + "=%s";
    }

    @Override
    public String insert() {
        // The placeholders take the artist id first, then the user id.
        return "INSERT INTO " + FOLLOWING_TABLE_NAME +
                "(" + FOLLOWING_COLUMN_ARTIST_ID + ","
                + FOLLOWING_COLUMN_USER_ID + ") VALUES (%s,%s)";

    }

    @Override
    public String delete() {
        // Removes every followed artist for one user, not a single pair.
        return "DELETE FROM " + FOLLOWING_TABLE_NAME
                + " WHERE " + FOLLOWING_COLUMN_USER_ID + " = %s  ";
    }

    @Override
    public String retrieveSpecificType() {
        // Checks one artist-user pair; an empty result means the user does not follow that artist.
        return "SELECT * FROM " + FOLLOWING_TABLE_NAME +
                " WHERE " + FOLLOWING_COLUMN_ARTIST_ID + " =%s AND " +
                FOLLOWING_COLUMN_USER_ID + " = %s";
    }

    @Override
    public String retrieveSpecificTags() {
        return "SELECT * FROM " + FOLLOWING_TABLE_NAME +
                " WHERE " + COLUMN_BOOK_ID + " =%s" +
                " ORDER BY " + COLUMN_ID + " DESC";
    }

    @Override
    public String deleteSpecificType() {
        return "DELETE FROM " + FOLLOWING_TABLE_NAME
                + " WHERE " + FOLLOWING_COLUMN_ARTIST_ID + " =%s AND " +
                FOLLOWING_COLUMN_USER_ID + " = %s";
    }

    @Override
    public String findLastInsertId() {
        // last_insert_rowid() reports the rowid of the latest insert on the same connection, so it
        // must run on the connection that did the insert.
        return "Select last_insert_rowid()";
    }

}
