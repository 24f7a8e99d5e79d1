/*
 * Checks inserts, updates and lookups of user and reward rows through
 * Management.getDataFromDatabase under Robolectric. Every step builds a fresh Management and
 * DBObject through run.
 */
package com.valvobex.app;

import com.valvobex.app.ConstantUtil.Constant;
import com.valvobex.app.DBUtil.DBObject;
import com.valvobex.app.MangmNTUtil.Management;
import com.valvobex.app.ObjectUtil.DataObject;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /**
     * Returns whatever DBManager gives for the operation; the test ignores that result for inserts
     * and updates.
     */
    static ArrayList<DataObject> run(Constant.TYPE type, Constant.DB operation, DataObject data) {
        return new Management(RuntimeEnvironment.getApplication()).getDataFromDatabase(
                new DBObject().setTypeOperation(type).setDbOperation(operation).setDataObject(data));
    }

    @Test
    public void userAndRewardRowsAreInsertedUpdatedAndFound() {
        // Two users are inserted and only user 7 is updated, so the lookup for 7 must return one
        // row reading "4 41 6" while user 8 keeps "1".
        run(Constant.TYPE.USER, Constant.DB.INSERT, new DataObject().setUserId("7").setPostCount("3").setDownloadCount("40").setReviewCount("5"));
        run(Constant.TYPE.USER, Constant.DB.INSERT, new DataObject().setUserId("8").setPostCount("1").setDownloadCount("1").setReviewCount("1"));
        run(Constant.TYPE.USER, Constant.DB.UPDATE, new DataObject().setUserId("7").setPostCount("4").setDownloadCount("41").setReviewCount("6"));
        ArrayList<DataObject> users = run(Constant.TYPE.USER, Constant.DB.SPECIFIC_TYPE, new DataObject().setUserId("7"));
        assertEquals(1, users.size());
        assertEquals("4 41 6", users.get(0).getPostCount() + " " + users.get(0).getDownloadCount() + " " + users.get(0).getReviewCount());
        assertEquals("1", run(Constant.TYPE.USER, Constant.DB.SPECIFIC_TYPE, new DataObject().setUserId("8")).get(0).getPostCount());

        // This user id holds a single quote, a double quote, OR 1=1 and a comment marker, and must
        // be stored and matched literally. The lookup must return it with coin 40 while the other
        // row's coin stays 99.
        String quoted = "o'brien\" OR 1=1 --";
        run(Constant.TYPE.REWARD, Constant.DB.INSERT, new DataObject().setUserId(quoted).setCoin("10"));
        run(Constant.TYPE.REWARD, Constant.DB.INSERT, new DataObject().setUserId("other").setCoin("99"));
        run(Constant.TYPE.REWARD, Constant.DB.UPDATE, new DataObject().setUserId(quoted).setCoin("40"));
        ArrayList<DataObject> rewards = run(Constant.TYPE.REWARD, Constant.DB.SPECIFIC_TYPE, new DataObject().setUserId(quoted));
        assertEquals(quoted + " 40", rewards.get(0).getUserId() + " " + rewards.get(0).getCoin());
        assertEquals("99", run(Constant.TYPE.REWARD, Constant.DB.SPECIFIC_TYPE, new DataObject().setUserId("other")).get(0).getCoin());
    }
}
