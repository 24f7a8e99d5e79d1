/*
 * Shows the signed-in artist's profile as a header row followed by a three-column grid of their
 * posts, loaded from the server one page at a time. initUI seeds the list with the header taken
 * from the intent plus a progress row, sends the first ARTIST_DETAIL request, and a scroll
 * listener sends each further request when the last row comes into view. onSuccess swaps the
 * trailing progress row for the returned posts, refreshes the header counts, stores them in the
 * local USER table, and adds each post id to stringBuilder, which the next request sends back as
 * post_id. The loading flag lets only one page request be outstanding at a time. Adapter callbacks
 * open a post in Viewer, open AddWallpaper, delete a post or clear a long-tap state.
 */
package com.valvobex.app.ActivityUtil;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvobex.app.AdptrUtil.ArtistAdapter;
import com.valvobex.app.ConstantUtil.Constant;
import com.valvobex.app.CustomUtil.GridSpacingItemDecoration;
import com.valvobex.app.DBUtil.DBObject;
import com.valvobex.app.InterfaceUtil.ArtistCallback;
import com.valvobex.app.InterfaceUtil.ConnectionCallback;
import com.valvobex.app.InterfaceUtil.DownloadCallback;
import com.valvobex.app.MangmNTUtil.Management;
import com.valvobex.app.ObjectUtil.AdObject;
import com.valvobex.app.ObjectUtil.ArtistHeaderObject;
import com.valvobex.app.ObjectUtil.AuthorObject;
import com.valvobex.app.ObjectUtil.DataObject;
import com.valvobex.app.ObjectUtil.EmptyObject;
import com.valvobex.app.ObjectUtil.HomeObject;
import com.valvobex.app.ObjectUtil.InternetObject;
import com.valvobex.app.ObjectUtil.PrefObject;
import com.valvobex.app.ObjectUtil.ProgressObject;
import com.valvobex.app.ObjectUtil.RequestObject;
import com.valvobex.app.ObjectUtil.WallpaperHeaderObject;
import com.valvobex.app.R;
import com.valvobex.app.Utility.Utility;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileS extends AppCompatActivity implements View.OnClickListener, ConnectionCallback, ArtistCallback, DownloadCallback {
    //----------------- Object Declaration ------------------//
    private String userPicture = "null";
    private TextView txtMenu;
    private ImageView imageBack;
    private ArrayList<Object> objectArrayList = new ArrayList<>();
    private ArtistAdapter artistAdapter;
    private RecyclerView recyclerViewCategories;
    private GridLayoutManager gridLayoutManager;

    /**
     * Snapshot of the grid's layout state, taken on each downward scroll to decide whether the
     * last row is on screen.
     */
    private int pastVisiblesItems;
    int visibleItemCount;
    int totalItemCount;

    /**
     * True while another page may be requested; the scroll listener clears it before sending so a
     * burst of scroll events sends one request, onSuccess sets it again and onError clears it so
     * no more pages are asked for.
     */
    private boolean loading = true;
    private boolean isAction;
    private boolean isPictureSelected;

    private String pictureUrl;
    private Bitmap selectedBitmap;

    private ArtistHeaderObject artistHeaderObject;

    private Management management;
    /**
     * Holds the user credentials and login state; getJson reads the artist id from it and
     * onSuccess reads the user id for the local database row.
     */
    private PrefObject prefObject;
    private PrefObject userData;

    private String TAG = ProfileS.class.getName();


    /**
     * Comma-separated, single-quoted ids of every post shown so far, sent as post_id on each
     * scroll request; after a first page with ids 5 and 7 it reads '5','7', and the next page adds
     * a comma before its own ids.
     */
    private StringBuilder stringBuilder = new StringBuilder();

    /**
     * onCreate - Method are used for Create the Activity only when activity is not have any instance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView so any theme it sets is in place when the
        // layout is inflated.
        Utility.changeAppTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Must run before initUI, which adds the header object read here to the list.
        getIntentData();
        initUI();

    }

    private void getIntentData() {
        // initUI calls setProfile on this object right away, so the intent has to carry it.
        artistHeaderObject = getIntent().getParcelableExtra(Constant.IntentKey.ARTIST_DETAIL);
        isAction = getIntent().getBooleanExtra(Constant.IntentKey.BACK_ACTION, false);
    }

    /**
     * initUI - Method are used for Initialize the UI Variable and used for define the default value.
     */
    private void initUI() {
        // Index 0 is always the header, which onSuccess and onDelete cast without checking, and
        // the last row starts as the progress row that onSuccess or onError removes.
        objectArrayList.clear();
        objectArrayList.add(artistHeaderObject.setProfile(true));
        objectArrayList.add(new ProgressObject());
        txtMenu = findViewById(R.id.txt_menu);
        txtMenu.setText(Utility.getStringFromRes(this, R.string.profile));
        imageBack = findViewById(R.id.image_back);
        imageBack.setVisibility(View.VISIBLE);
        imageBack.setImageResource(R.drawable.ic_back);
        management = new Management(this);
        prefObject = management.getPreferences(new PrefObject().setRetrieveUserCredential(true).setRetrieveLogin(true));
        gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        // With three spans, each DataObject post fills one column, so posts sit three to a row;
        // every other row type (header, progress, empty, offline, ad) spans the full width.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                if (objectArrayList.get(position) instanceof EmptyObject)
                    return 3;
                else if (objectArrayList.get(position) instanceof InternetObject)
                    return 3;
                else if (objectArrayList.get(position) instanceof ProgressObject)
                    return 3;
                else if (objectArrayList.get(position) instanceof DataObject)
                    return 1;
                else
                    return 3;
            }
        });
        recyclerViewCategories = findViewById(R.id.recycler_view_categories);
        recyclerViewCategories.setHasFixedSize(true);
        recyclerViewCategories.setLayoutManager(gridLayoutManager);
        // The activity is passed in as its own callback so the adapter can report taps back to
        // onSelect, onDelete, onClose and the other callback methods below.
        artistAdapter = new ArtistAdapter(this, objectArrayList, this, this) {


            // Left empty: selection changes are not acted on on this screen.
            @Override
            public void select(boolean isSelected, int position) {

            }


        };
        recyclerViewCategories.setAdapter(artistAdapter);
        recyclerViewCategories.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Only downward scrolls can trigger a page load.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = gridLayoutManager.getChildCount();
                    totalItemCount = gridLayoutManager.getItemCount();
                    pastVisiblesItems = gridLayoutManager.findFirstVisibleItemPosition();

                    if (loading) {
                        // True once the visible rows reach the end of the list, e.g. 9 rows on
                        // screen starting at position 12 with 21 items in total gives 9 + 12 = 21,
                        // which triggers a load.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            loading = false;
                            Utility.Logger(TAG, "Last Item Wow !");

                            // This progress row becomes the trailing row that onSuccess or onError
                            // removes when the request finishes.
                            objectArrayList.add(new ProgressObject().setScrollLoading(true));
                            artistAdapter.notifyItemInserted(objectArrayList.size() - 1);
                            // Marked as a follow-up request so onSuccess puts a comma between the
                            // old and new ids and onError does not replace the list with the empty
                            // placeholder.
                            management.sendRequestToServer(
                                    new RequestObject().setFirstRequest(false).setJson(getJson(stringBuilder.toString()))
                                            .setConnectionType(Constant.CONNECTION_TYPE.UI).setConnection(Constant.CONNECTION.ARTIST_DETAIL).setConnectionCallback(ProfileS.this));
                        }
                    }
                }
            }
        });
        recyclerViewCategories.addItemDecoration(new GridSpacingItemDecoration(3, 10, true));
        // First page: no posts have been shown yet, so post_id is sent as the literal text "null".
        management.sendRequestToServer(new RequestObject().setJson(getJson("null")).setConnectionType(Constant.CONNECTION_TYPE.UI).setConnection(Constant.CONNECTION.ARTIST_DETAIL).setConnectionCallback(this));
        imageBack.setOnClickListener(this);
    }

    /**
     * Builds the specific_artist_detail request body; the artist id comes from the stored
     * preferences, not from the header object, and postId lists the posts the server already sent.
     */
    private String getJson(String postId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.accumulate("functionality", "specific_artist_detail");
            jsonObject.accumulate("artist_id", prefObject.getArtistId());
            jsonObject.accumulate("post_id", postId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Utility.Logger(TAG, "JSON " + jsonObject.toString());
        return jsonObject.toString();
    }

    /**
     * Builds the delete_wallpaper body for one post; onDelete sends it without waiting for a
     * reply.
     */
    private String getDeleteJson(String postId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.accumulate("functionality", "delete_wallpaper");
            jsonObject.accumulate("post_id", postId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Utility.Logger(TAG, "JSON " + jsonObject.toString());
        return jsonObject.toString();
    }

    @Override
    public void onClick(View view) {
        if (view == imageBack) {
            finish();
        }
    }

    @Override
    public void onSuccess(Object data, RequestObject requestObject) {
        if (data != null && requestObject != null) {
            DataObject dataObject = (DataObject) data;
            // The artist totals are read from the first post's artist detail.
            DataObject user = dataObject.getWallpaperList().get(0);

            String totalReviewCount = user.getArtistDetail().getReviewCount();
            String totalDownloadCount = user.getArtistDetail().getDownloadcount();
            String totalImagesCount = user.getArtistDetail().getPostCount();

            ArrayList<Object> dataObjectArrayList = new ArrayList<>();
            // Looks up the cached USER row for this user, then inserts one if none exists or
            // updates it otherwise, so the table keeps one row per user.
            dataObjectArrayList.addAll(management.getDataFromDatabase(new DBObject().setTypeOperation(
                    Constant.TYPE.USER).setDbOperation(Constant.DB.SPECIFIC_TYPE).setDataObject(new DataObject().setUserId(prefObject.getUserId()))));

            if (dataObjectArrayList.size() <= 0) {
                management.getDataFromDatabase(new DBObject().setTypeOperation(
                        Constant.TYPE.USER).setDbOperation(Constant.DB.INSERT).setDataObject(new DataObject().
                        setUserId(prefObject.getUserId()).setPostCount(totalImagesCount).
                        setDownloadCount(totalDownloadCount).setReviewCount(totalReviewCount)));
            } else {
                management.getDataFromDatabase(new DBObject().setTypeOperation(
                        Constant.TYPE.USER).setDbOperation(Constant.DB.UPDATE).setDataObject(new DataObject().
                        setUserId(prefObject.getUserId()).setPostCount(totalImagesCount).setDownloadCount(totalDownloadCount).setReviewCount(totalReviewCount)));
            }
            ((ArtistHeaderObject) objectArrayList.get(0)).setReviewCount(totalReviewCount);
            ((ArtistHeaderObject) objectArrayList.get(0)).setDownloadCount(totalDownloadCount);
            ((ArtistHeaderObject) objectArrayList.get(0)).setPostCount(totalImagesCount);
            // Removes the trailing progress row before the new page is appended after it.
            objectArrayList.remove(objectArrayList.size() - 1);

            // A comma separates the ids already held from this page's ids; the first page has no
            // earlier ids, so it gets no leading comma.
            if (!requestObject.isFirstRequest()) {
                stringBuilder.append(",");
            }
            loading = true;

            // When both ad flags are on, a full-width ad row goes in ahead of each page of posts.
            if (Constant.Credentials.isAdmobNativeAuthorDetail && Constant.Credentials.isAdmobBannerAds) {
                objectArrayList.add(new AdObject());
            }

            for (int row = 0; row < dataObject.getWallpaperList().size(); row++) {
                DataObject wallpaperObject = dataObject.getWallpaperList().get(row);
                // Each id is wrapped in single quotes; commas go between ids of the same page but
                // not after the last one.
                stringBuilder.append("'" + wallpaperObject.getId() + "'");
                objectArrayList.add(dataObject.getWallpaperList().get(row).setFromDownload(true));
                if (row < dataObject.getWallpaperList().size() - 1) {
                    stringBuilder.append(",");
                }
            }
            Utility.Logger(TAG, "Lis tof Id = " + stringBuilder.toString());
            // A full refresh, because the header counts changed and several rows were added or
            // removed.
            artistAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String message, RequestObject requestObject) {
        Utility.Logger(TAG, "Error = " + message + " Data = " + requestObject.toString());
        // Drops the trailing progress row that was added for this request.
        int position = objectArrayList.size() - 1;
        objectArrayList.remove(objectArrayList.get(position));
        // If the first page fails, a full-width "no picture" placeholder takes its place; if a
        // later page fails, the list simply ends at the posts already shown.
        if (requestObject.isFirstRequest()) {
            Utility.Logger(TAG, "Request = " + requestObject.isFirstRequest());
            objectArrayList.add(new EmptyObject().setTitle(Utility.getStringFromRes(this, R.string.no_picture)).setPlaceHolderIcon(R.drawable.em_no_book).setResizeable(true));
        }
        loading = false;
        artistAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSelect(int section, int position) {
        DataObject dataObject;
        // A section of zero or more means the tap came from inside a HomeObject row at that index
        // and position indexes its nested list; a negative section means position indexes the main
        // list directly.
        if (section >= 0) {
            dataObject = (DataObject) ((HomeObject) objectArrayList.get(section)).getDataObjectArrayList().get(position);
        } else {
            dataObject = (DataObject) objectArrayList.get(position);
        }

        // Copies the post's fields into the header object that Viewer receives through
        // POST_DETAIL.
        WallpaperHeaderObject wallpaperHeaderObject = new WallpaperHeaderObject().
                setPostId(dataObject.getId()).setPostName(dataObject.getTitle()).setPostDescription(dataObject.getDescription()).
                setPostAuthorName(dataObject.getArtistName()).setPostDownloadCount(dataObject.getDownloads()).
                setPostReviewCount(dataObject.getComments()).setPostTag(dataObject.getTags()).setPostRating(
                dataObject.getRating()).setPostType(dataObject.getPostType()).
                setPostImage(dataObject.getOriginalUrl()).setPostLowResImage(dataObject.getCoverUrl()).
                setPostUrl(dataObject.getPostUrl()).setArtistDetail(dataObject.getArtistDetail());

        Intent open = new Intent(this, Viewer.class);
        open.putExtra(Constant.IntentKey.POST_DETAIL, wallpaperHeaderObject);
        startActivity(open);
    }

    @Override
    public void onAdMob(int position) {

    }

    @Override
    public void onShare(AuthorObject authorObject) {

    }

    @Override
    public void onFollow() {
        // The follow button on this profile screen opens AddWallpaper instead.
        Intent addWallpaper = new Intent(this, AddWallpaper.class);
        startActivity(addWallpaper);
    }

    @Override
    public void unFollow() {

    }

    @Override
    public void onDelete(int position) {

        // The delete request runs in the background with no callback, and the row is removed at
        // once without waiting for the server.
        DataObject dataObject = (DataObject) objectArrayList.get(position);

        management.sendRequestToServer(new RequestObject().setJson(getDeleteJson(dataObject.getId())).setConnectionType(Constant.CONNECTION_TYPE.BACKGROUND).setConnection(Constant.CONNECTION.DELETE_POST).setConnectionCallback(null));

        objectArrayList.remove(position);
        // The header's post count is stored as text and is parsed to decrement it, e.g. "12"
        // becomes "11".
        int postCount = Integer.parseInt(((ArtistHeaderObject) objectArrayList.get(0)).getPostCount());
        ((ArtistHeaderObject) objectArrayList.get(0)).setPostCount(String.valueOf(postCount - 1));

        artistAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClose(int position) {
        // Clears the post's long-tap state and redraws only that row.
        DataObject dataObject = (DataObject) objectArrayList.get(position);
        dataObject.setLongTap(false);
        artistAdapter.notifyItemChanged(position);
    }
}
