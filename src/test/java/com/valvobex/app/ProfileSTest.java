/*
 * Exercises the artist profile screen against the sample server. open marks user 1 as signed in
 * with the given artist id and starts ProfileS with an empty artist header. It then waits until
 * the list's last row is no longer of view type 2. Row 0 is the header with counts and the add
 * button, and the rows after it are wallpapers. text and TestServer.row lay the list out in full
 * so that any row can be read.
 */
package com.valvobex.app;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valvobex.app.ActivityUtil.AddWallpaper;
import com.valvobex.app.ActivityUtil.CategSelector;
import com.valvobex.app.ActivityUtil.ProfileS;
import com.valvobex.app.ActivityUtil.Viewer;
import com.valvobex.app.ConstantUtil.Constant;
import com.valvobex.app.CustomUtil.ImageScaleView;
import com.valvobex.app.ObjectUtil.ArtistHeaderObject;
import com.valvobex.app.ObjectUtil.CategoryObject;
import com.valvobex.app.ObjectUtil.DataObject;
import com.valvobex.app.ObjectUtil.WallpaperHeaderObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileSTest {

    @Rule
    public TestServer server = new TestServer();

    /**
     * Reassigned by every open call, so after a test reopens the screen the helpers read the
     * newest list.
     */
    private RecyclerView list;

    private ProfileS open(String artistId) throws InterruptedException {
        TestServer.signIn(RuntimeEnvironment.getApplication(), "1", artistId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileS.class)
                .putExtra(Constant.IntentKey.ARTIST_DETAIL, new ArtistHeaderObject());
        ProfileS activity = Robolectric.buildActivity(ProfileS.class, intent).setup().get();
        list = activity.findViewById(R.id.recycler_view_categories);
        // The rows are filled from a background reply, so the main looper is run until the last
        // row's view type changes.
        TestServer.waitFor(() -> list.getAdapter().getItemViewType(list.getAdapter().getItemCount() - 1) != 2);
        return activity;
    }

    private String text(int position, int id) {
        return ((TextView) TestServer.row(list, position).findViewById(id)).getText().toString();
    }

    private static String savedCounts() {
        DataObject user = DatabaseTest.run(Constant.TYPE.USER, Constant.DB.SPECIFIC_TYPE, new DataObject().setUserId("1")).get(0);
        return user.getPostCount() + " " + user.getDownloadCount() + " " + user.getReviewCount();
    }

    @Test
    public void showsCountsSavesThemAndPagesThroughTheWallpapers() throws Exception {
        open("11");
        // The header row shows the counts the server holds for artist 11.
        assertEquals("8 posts 55 downloads 12 reviews", text(0, R.id.txt_post_count) + " "
                + text(0, R.id.txt_download_count) + " " + text(0, R.id.txt_review_count));
        // One header row plus a first page of 6 wallpapers.
        assertEquals(1 + 6, list.getAdapter().getItemCount());
        // Opening the screen also stores the counts in user 1's local row, in the order post,
        // download, review.
        assertEquals("8 55 12", savedCounts());

        // Gives the list a fixed 480 by 300 size so that the large scroll below can reach its end.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 300);
        // Scrolling to the end asks for the next page, which leaves an update pending in the
        // adapter.
        list.scrollBy(0, 10000);
        assertTrue(list.hasPendingAdapterUpdates());
        // The second page has arrived when there is 1 header plus 8 wallpapers and the last row is
        // of type 1 instead of 2.
        TestServer.waitFor(() -> list.getAdapter().getItemViewType(list.getAdapter().getItemCount() - 1) == 1
                && list.getAdapter().getItemCount() == 1 + 8);
        // Eight distinct titles show the second page added rows without repeating those of the
        // first.
        Set<String> titles = new HashSet<>();
        for (int position = 1; position < 9; position++) {
            titles.add(text(position, R.id.txt_title));
        }
        assertEquals(8, titles.size());

        // Deleting post 108 at the server changes the artist's totals. Reopening must store them:
        // 8 55 12 becomes 7 49 10, so that post held 6 downloads and 2 reviews.
        server.ask("{\"functionality\":\"delete_wallpaper\",\"post_id\":\"108\"}");
        open("11");
        assertEquals("7 49 10", savedCounts());

        // Artist 12 has no wallpapers, so the list holds the header and a single row whose title
        // says so.
        open("12");
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("No picture yet", text(1, R.id.txt_title));
    }

    @Test
    public void tapOnAWallpaperOpensItInTheViewer() throws Exception {
        ProfileS activity = open("11");
        // Row 1 is the first wallpaper, post 101; tapping it starts the viewer with that post as a
        // serializable extra.
        TestServer.row(list, 1).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        WallpaperHeaderObject post = (WallpaperHeaderObject) open.getSerializableExtra(Constant.IntentKey.POST_DETAIL);
        assertEquals("101", post.getPostId());

        // The recorded intent is handed to Viewer, so the title and author it shows come from that
        // post.
        Viewer viewer = Robolectric.buildActivity(Viewer.class, open).setup().get();
        assertEquals("Alpine dawn", ((TextView) viewer.findViewById(R.id.txt_menu)).getText().toString());
        assertEquals("Ana Lima", ((TextView) viewer.findViewById(R.id.txt_author)).getText().toString());
        assertTrue(viewer.findViewById(R.id.image_wallpaper) instanceof ImageScaleView);
    }

    @Test
    public void longTapDeletesOwnWallpaperOrCloses() throws Exception {
        open("11");
        // A long tap shows the row's action bar; close hides it again and deletes nothing.
        TestServer.row(list, 2).performLongClick();
        assertEquals(View.VISIBLE, TestServer.row(list, 2).findViewById(R.id.layout_action).getVisibility());
        TestServer.row(list, 2).findViewById(R.id.btn_close).performClick();
        assertEquals(View.GONE, TestServer.row(list, 2).findViewById(R.id.layout_action).getVisibility());

        TestServer.row(list, 2).performLongClick();
        // Delete updates the screen at once: the count drops to 7 and row 2 now shows the next
        // wallpaper, with no wait on the server.
        TestServer.row(list, 2).findViewById(R.id.btn_delete).performClick();
        assertEquals("7 posts", text(0, R.id.txt_post_count));
        assertEquals("Blue bay", text(2, R.id.txt_title));
        // The server copy changes later, so the artist's detail is fetched repeatedly until post
        // 102 is gone from it.
        TestServer.waitFor(() -> !server.ask("{\"functionality\":\"specific_artist_detail\",\"artist_id\":\"11\",\"post_id\":\"null\"}")
                .contains("\"102\""));
    }

    @Test
    public void addButtonPicksCategoriesThroughTheSelector() throws Exception {
        ProfileS profile = open("11");
        // The header's add button starts AddWallpaper; the recorded intent is then used to build
        // that screen.
        TestServer.row(list, 0).findViewById(R.id.btn_add).performClick();
        Intent add = shadowOf(profile).getNextStartedActivity();
        AddWallpaper addWallpaper = Robolectric.buildActivity(AddWallpaper.class, add).setup().get();
        addWallpaper.findViewById(R.id.txt_categories).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(addWallpaper).getNextStartedActivityForResult();
        assertEquals(CategSelector.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(Constant.RequestCode.CATEGORY_SELECTOR, pick.requestCode);

        ArrayList<CategoryObject> chosen = new ArrayList<>();
        chosen.add(new CategoryObject().setId("2").setTitle("Forests"));
        chosen.add(new CategoryObject().setId("5").setTitle("Streets"));
        // Returning two categories as a parcelable list under CATEGORY_ID makes the field show
        // their titles joined by a comma and a space.
        shadowOf(addWallpaper).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(Constant.IntentKey.CATEGORY_ID, chosen));
        assertEquals("Forests, Streets", ((TextView) addWallpaper.findViewById(R.id.txt_categories)).getText().toString());
    }
}
