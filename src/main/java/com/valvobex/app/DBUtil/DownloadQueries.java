/*
 * Supplies the SQL text for the download table, one statement per SqlQueries method. Each
 * statement uses ? placeholders, and their order is the order callers must bind values in.
 * retrieveSpecificType filters by post id, while retrieveSpecificTags filters by file type.
 */
package com.valvobex.app.DBUtil;

import com.valvobex.app.InterfaceUtil.SqlQueries;
import com.valvobex.app.Utility.Utility;

import static com.valvobex.app.ConstantUtil.Constant.DatabaseColumn.*;

public class DownloadQueries implements SqlQueries {

    public DownloadQueries() {
        Utility.Logger(DownloadQueries.class.getName(), "Setting : Working");
    }

    @Override
    public String retrieving() {
        return "SELECT * FROM " +
                DOWNLOAD_TABLE_NAME;
    }

    @Override
    public String update() {
        // Binds the new title first, then the post id of the row to change.
        return "UPDATE " + DOWNLOAD_TABLE_NAME +
                " SET " + DOWNLOAD_COLUMN_TITLE + "=? WHERE "
                + DOWNLOAD_COLUMN_POST_ID + "=?";
    }

    @Override
    public String insert() {
        // Six values in the listed column order, ending with the post id.
        return "INSERT INTO " + DOWNLOAD_TABLE_NAME +
                "(" + DOWNLOAD_COLUMN_TITLE + ","
                + DOWNLOAD_COLUMN_FILE_TYPE + ","
                + DOWNLOAD_COLUMN_ARTIST_NAME + ","
                + DOWNLOAD_COLUMN_COVER_URL + ","
                + DOWNLOAD_COLUMN_MEDIA_URL + ","
                + DOWNLOAD_COLUMN_POST_ID + ") VALUES (?,?,?,?,?,?)";

    }

    @Override
    public String delete() {
        return "DELETE FROM " + DOWNLOAD_TABLE_NAME
                + " WHERE " + DOWNLOAD_COLUMN_POST_ID + " = ?  ";
    }

    @Override
    public String retrieveSpecificType() {
        return "SELECT * FROM " + DOWNLOAD_TABLE_NAME +
                " WHERE " + DOWNLOAD_COLUMN_POST_ID + " = ?";
    }

    @Override
    public String retrieveSpecificTags() {
        // Rows of one file type, highest id first.
        return "SELECT * FROM " + DOWNLOAD_TABLE_NAME +
                " WHERE " + DOWNLOAD_COLUMN_FILE_TYPE + " =?" +
                " ORDER BY " + DOWNLOAD_COLUMN_ID + " DESC";
    }

    @Override
    public String deleteSpecificType() {
        // Binds the file type first, then the post id; a row goes only when both match.
        return "DELETE FROM " + DOWNLOAD_TABLE_NAME
                + " WHERE " + DOWNLOAD_COLUMN_FILE_TYPE + " =? AND " +
                DOWNLOAD_COLUMN_POST_ID + " = ?";
    }

    @Override
    public String findLastInsertId() {
        // Returns SQLite's rowid of the latest successful insert on the same connection.
        return "Select last_insert_rowid()";
    }

}
