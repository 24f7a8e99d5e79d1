/*
 * Supplies the SQL text for the reward table, which pairs a coin value with a user id. Every
 * statement places the coin before the user id, matching the value list DBManager binds for
 * REWARD.
 */
package com.valvobex.app.DBUtil;

import com.valvobex.app.InterfaceUtil.SqlQueries;
import com.valvobex.app.Utility.Utility;

import static com.valvobex.app.ConstantUtil.Constant.DatabaseColumn.*;

public class RewardQueries implements SqlQueries {

    public RewardQueries() {
        Utility.Logger(RewardQueries.class.getName(), "Setting : Working");
    }

    @Override
    public String retrieving() {
        return "SELECT * FROM " +
                REWARD_TABLE_NAME;
    }

    @Override
    public String update() {
        // Coin then user id: the user's existing row gets the new coin.
        return "UPDATE " + REWARD_TABLE_NAME +
                " SET " + REWARD_COLUMN_COIN + "=? WHERE "
                + REWARD_COLUMN_USER_ID + "=?";
    }

    @Override
    public String insert() {
        // Takes the same two values, in the same order, as update.
        return "INSERT INTO " + REWARD_TABLE_NAME +
                "(" + REWARD_COLUMN_COIN + ","
                + REWARD_COLUMN_USER_ID + ") VALUES (?,?)";

    }

    @Override
    public String delete() {
        return "DELETE FROM " + REWARD_TABLE_NAME
                + " WHERE " + REWARD_COLUMN_USER_ID + " = ?  ";
    }

    @Override
    public String retrieveSpecificType() {
        // Every row for one user id; a SPECIFIC_TYPE lookup in DBManager picks this statement.
        return "SELECT * FROM " + REWARD_TABLE_NAME +
                " WHERE " + REWARD_COLUMN_USER_ID + " = ?";
    }

    @Override
    public String retrieveSpecificTags() {
        return "SELECT * FROM " + REWARD_TABLE_NAME +
                " WHERE " + REWARD_COLUMN_USER_ID + " =?" +
                " ORDER BY " + REWARD_COLUMN_ID + " DESC";
    }

    @Override
    public String deleteSpecificType() {
        // Removes a row only when the coin and the user id both match.
        return "DELETE FROM " + REWARD_TABLE_NAME
                + " WHERE " + REWARD_COLUMN_COIN + " =? AND " +
                REWARD_COLUMN_USER_ID + " = ?";
    }

    @Override
    public String findLastInsertId() {
        return "Select last_insert_rowid()";
    }

}
