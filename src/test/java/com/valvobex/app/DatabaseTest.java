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

    private Management management = new Management(RuntimeEnvironment.getApplication());

    private ArrayList<DataObject> run(Constant.TYPE type, Constant.DB operation, DataObject data) {
        return management.getDataFromDatabase(new DBObject().setTypeOperation(type).setDbOperation(operation).setDataObject(data));
    }

    @Test
    public void userRowIsInsertedUpdatedAndFoundByUserId() {
        run(Constant.TYPE.USER, Constant.DB.INSERT, new DataObject().setUserId("7").setPostCount("3").setDownloadCount("40").setReviewCount("5"));
        run(Constant.TYPE.USER, Constant.DB.INSERT, new DataObject().setUserId("8").setPostCount("1").setDownloadCount("1").setReviewCount("1"));
        run(Constant.TYPE.USER, Constant.DB.UPDATE, new DataObject().setUserId("7").setPostCount("4").setDownloadCount("41").setReviewCount("6"));

        ArrayList<DataObject> rows = run(Constant.TYPE.USER, Constant.DB.SPECIFIC_TYPE, new DataObject().setUserId("7"));
        assertEquals(1, rows.size());
        DataObject user = rows.get(0);
        assertEquals("7 4 41 6", user.getUserId() + " " + user.getPostCount() + " " + user.getDownloadCount() + " " + user.getReviewCount());
        assertEquals("1", run(Constant.TYPE.USER, Constant.DB.SPECIFIC_TYPE, new DataObject().setUserId("8")).get(0).getPostCount());
        assertEquals(0, run(Constant.TYPE.USER, Constant.DB.SPECIFIC_TYPE, new DataObject().setUserId("9")).size());
    }

    @Test
    public void rewardValuesAreBoundAsParameters() {
        String userId = "o'brien\" OR 1=1 --";
        run(Constant.TYPE.REWARD, Constant.DB.INSERT, new DataObject().setUserId(userId).setCoin("10"));
        run(Constant.TYPE.REWARD, Constant.DB.INSERT, new DataObject().setUserId("other").setCoin("99"));
        run(Constant.TYPE.REWARD, Constant.DB.UPDATE, new DataObject().setUserId(userId).setCoin("40"));

        ArrayList<DataObject> rows = run(Constant.TYPE.REWARD, Constant.DB.SPECIFIC_TYPE, new DataObject().setUserId(userId));
        assertEquals(1, rows.size());
        assertEquals(userId, rows.get(0).getUserId());
        assertEquals("40", rows.get(0).getCoin());
        assertEquals("99", run(Constant.TYPE.REWARD, Constant.DB.SPECIFIC_TYPE, new DataObject().setUserId("other")).get(0).getCoin());
    }
}
