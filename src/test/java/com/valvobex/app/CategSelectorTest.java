/*
 * Runs the category selector under Robolectric with the TestServer rule. It checks the list shown,
 * the marks toggled by tapping rows and the list returned on done. It also checks what stays on
 * screen when the connection fails.
 */
package com.valvobex.app;

import android.app.Activity;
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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategSelectorTest {

    @Rule
    public TestServer server = new TestServer();

    private RecyclerView list;

    /**
     * Builds the activity through its lifecycle, then waits, because the list fills only when
     * Management's callback is posted back to the main thread; the wait ends once the adapter
     * reports 7 items.
     */
    private CategSelector open() throws InterruptedException {
        CategSelector activity = Robolectric.buildActivity(CategSelector.class).setup().get();
        list = activity.findViewById(R.id.recycler_view_categories);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 7);
        return activity;
    }

    /**
     * Clicks image_share as the done action, then reads the CategoryObject list back through
     * Parcelable from the result Intent under CATEGORY_ID.
     */
    private ArrayList<CategoryObject> done(CategSelector activity) {
        activity.findViewById(R.id.image_share).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getParcelableArrayListExtra(Constant.IntentKey.CATEGORY_ID);
    }

    @Test
    public void marksCategoriesAndReturnsThemOnDone() throws Exception {
        // A fresh activity with no taps returns an empty list, not null.
        assertEquals(0, done(open()).size());

        CategSelector activity = open();
        assertEquals("select category", ((TextView) activity.findViewById(R.id.txt_menu)).getText().toString());
        assertEquals("City", ((TextView) TestServer.row(list, 4)).getText().toString());
        // Rows 1 and 5 end marked, while row 2 is tapped twice and toggles back off, so the result
        // holds two categories, compared through CategoryObject.toString.
        TestServer.row(list, 1).performClick();
        TestServer.row(list, 2).performClick();
        TestServer.row(list, 2).performClick();
        TestServer.row(list, 5).performClick();
        assertEquals(View.VISIBLE, TestServer.row(list, 1).findViewById(R.id.image_mark).getVisibility());
        assertEquals(View.INVISIBLE, TestServer.row(list, 2).findViewById(R.id.image_mark).getVisibility());
        assertEquals("[CategoryObject{id=1, title=Mountains}, CategoryObject{id=4, title=Skylines}]", done(activity).toString());
    }

    @Test
    public void serverErrorLeavesTheProgressRow() throws Exception {
        // Points the app at an address where the test expects the connection to fail; it then
        // waits for the CONNECTION_ERROR log line instead of a fixed delay.
        TestServer.pointAppAt("http://127.0.0.1:9/home.php");
        CategSelector activity = Robolectric.buildActivity(CategSelector.class).setup().get();
        TestServer.waitFor(() -> ShadowLog.getLogsForTag(CategSelector.class.getName()).stream()
                .anyMatch(log -> log.msg.equals("Error = " + Constant.ImportantMessages.CONNECTION_ERROR)));
        RecyclerView list = activity.findViewById(R.id.recycler_view_categories);
        // After the error the adapter holds exactly one item, of view type 0.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(0, list.getAdapter().getItemViewType(0));
    }
}
