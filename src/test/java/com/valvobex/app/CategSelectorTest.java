package com.valvobex.app;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valvobex.app.ActivityUtil.CategSelector;
import com.valvobex.app.ConstantUtil.Constant;
import com.valvobex.app.ObjectUtil.CategoryObject;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategSelectorTest {

    @Rule
    public TestServer server = new TestServer();

    static CategSelector open() throws InterruptedException {
        final CategSelector activity = Robolectric.buildActivity(CategSelector.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recycler_view_categories);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 7);
        return activity;
    }

    static View row(Activity activity, int position) {
        return TestServer.row((RecyclerView) activity.findViewById(R.id.recycler_view_categories), position);
    }

    @Test
    public void marksCategoriesAndReturnsThemOnDone() throws Exception {
        CategSelector activity = open();
        assertEquals("select category", ((TextView) activity.findViewById(R.id.txt_menu)).getText().toString());
        assertEquals("Nature", ((TextView) row(activity, 0).findViewById(R.id.txt_title)).getText().toString());
        assertEquals("City", ((TextView) row(activity, 4).findViewById(R.id.txt_title)).getText().toString());
        row(activity, 1).performClick();
        row(activity, 2).performClick();
        row(activity, 2).performClick();
        row(activity, 5).performClick();
        assertEquals(View.VISIBLE, row(activity, 1).findViewById(R.id.image_mark).getVisibility());
        assertEquals(View.INVISIBLE, row(activity, 2).findViewById(R.id.image_mark).getVisibility());

        activity.findViewById(R.id.image_share).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<CategoryObject> chosen = shadowOf(activity).getResultIntent()
                .getParcelableArrayListExtra(Constant.IntentKey.CATEGORY_ID);
        assertEquals(2, chosen.size());
        assertEquals("1 Mountains", chosen.get(0).getId() + " " + chosen.get(0).getTitle());
        assertEquals("4 Skylines", chosen.get(1).getId() + " " + chosen.get(1).getTitle());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doneWithNoneGivesEmptyListAndBackCloses() throws Exception {
        CategSelector activity = open();
        activity.findViewById(R.id.image_share).performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(0, result.getParcelableArrayListExtra(Constant.IntentKey.CATEGORY_ID).size());

        CategSelector other = open();
        other.findViewById(R.id.image_back).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void serverErrorLeavesTheProgressRow() throws Exception {
        TestServer.pointAppAt("http://127.0.0.1:9/home.php");
        CategSelector activity = Robolectric.buildActivity(CategSelector.class).setup().get();
        TestServer.waitFor(() -> ShadowLog.getLogsForTag(CategSelector.class.getName()).stream()
                .anyMatch(log -> log.msg.equals("Error = " + Constant.ImportantMessages.CONNECTION_ERROR)));
        RecyclerView list = activity.findViewById(R.id.recycler_view_categories);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(0, list.getAdapter().getItemViewType(0));
    }
}
