/*
 * Supplies the SQL text for the wallpaper table, which stores a status per post id. Where both
 * appear, each statement binds the status before the post id. retrieveSpecificType matches one
 * post id, while retrieveSpecificTags returns every row with one status.
 */
package com.valvobex.app.DBUtil;

import com.valvobex.app.InterfaceUtil.SqlQueries;
import com.valvobex.app.Utility.Utility;

import static com.valvobex.app.ConstantUtil.Constant.DatabaseColumn.*;

public class WallpaperQueries implements SqlQueries {

    public WallpaperQueries() {
        Utility.Logger(WallpaperQueries.class.getName(), "Setting : Working");
    }

    @Override
    public String retrieving() {
        return "SELECT * FROM " +
                WALLPAPER_TABLE_NAME;
    }

    @Override
    public String update() {
        // Binds the new status first, then the post id.
        return "UPDATE " + WALLPAPER_TABLE_NAME +
                " SET " + WALLPAPER_COLUMN_STATUS + "=? WHERE "
                + WALLPAPER_COLUMN_POST_ID + "=?";
    }

    @Override
    public String insert() {
        // Status then post id, the same order as update.
        return "INSERT INTO " + WALLPAPER_TABLE_NAME +
                "(" + WALLPAPER_COLUMN_STATUS + ","
                + WALLPAPER_COLUMN_POST_ID + ") VALUES (?,?)";

    }

    @Override
    public String delete() {
        return "DELETE FROM " + WALLPAPER_TABLE_NAME
                + " WHERE " + WALLPAPER_COLUMN_POST_ID + " = ?  ";
    }

    @Override
    public String retrieveSpecificType() {
        return "SELECT * FROM " + WALLPAPER_TABLE_NAME +
                " WHERE " + WALLPAPER_COLUMN_POST_ID + " = ?";
    }

    @Override
    public String retrieveSpecificTags() {
        // All rows with one status, highest id first.
        return "SELECT * FROM " + WALLPAPER_TABLE_NAME +
                " WHERE " + WALLPAPER_COLUMN_STATUS + " =?" +
                " ORDER BY " + WALLPAPER_COLUMN_ID + " DESC";
    }

    @Override
    public String deleteSpecificType() {
        // A row goes only when its status and post id both match.
        return "DELETE FROM " + WALLPAPER_TABLE_NAME
                + " WHERE " + WALLPAPER_COLUMN_STATUS + " =? AND " +
                WALLPAPER_COLUMN_POST_ID + " = ?";
    }

    @Override
    public String findLastInsertId() {
        return "Select last_insert_rowid()";
    }

}
