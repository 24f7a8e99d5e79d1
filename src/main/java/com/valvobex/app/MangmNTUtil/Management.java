/*
 * Sends JSON requests to a server over HTTP POST and turns the replies into DataObject trees; it
 * also reads login values from the default shared preferences and passes database queries to
 * DBManager. A request goes from sendRequestToServer to getUrl, which picks the address by
 * connection kind. It then goes to post, which writes the body and reads the whole reply, and to
 * readData, which parses the data field by the same kind. The callback finally runs on the main
 * thread. The constructor's Context serves the preference and database paths.
 */
package com.valvobex.app.MangmNTUtil;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.valvobex.app.ConstantUtil.Constant;
import com.valvobex.app.DBUtil.DBManager;
import com.valvobex.app.DBUtil.DBObject;
import com.valvobex.app.InterfaceUtil.ConnectionCallback;
import com.valvobex.app.ObjectUtil.AuthorObject;
import com.valvobex.app.ObjectUtil.DataObject;
import com.valvobex.app.ObjectUtil.HomeObject;
import com.valvobex.app.ObjectUtil.PrefObject;
import com.valvobex.app.ObjectUtil.RequestObject;
import com.valvobex.app.Utility.Utility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Management {

    private String TAG = Management.class.getName();
    private Context context;
    /**
     * Bound to the main looper when the instance is built, so callbacks posted through it run on
     * the UI thread; one handler serves every request of this instance.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public Management(Context context) {
        this.context = context;
    }

    /**
     * Posts the request's JSON to the server off the main thread. The reply carries a code of
     * Constant.ErrorCodes, a message and the data; a callback, where there is one, hears
     * onSuccess with the data read into a DataObject, or onError with the message, on the main thread.
     */
    public void sendRequestToServer(final RequestObject requestObject) {
        // Each call starts its own plain thread, since Android forbids blocking network work on
        // the main thread; nothing limits how many run at once or orders their replies.
        new Thread(new Runnable() {
            @Override
            public void run() {
                DataObject data = null;
                String message;
                try {
                    // An IOException from the connection, including an HTTP error status for which
                    // getInputStream throws, or a JSONException from a reply that is not a JSON
                    // object, ends in the catch below.
                    JSONObject reply = new JSONObject(post(getUrl(requestObject.getConnection()), requestObject.getJson()));
                    String code = reply.optString("code");
                    message = reply.optString("message");
                    // Only the two success codes lead to parsing; any other code leaves data null,
                    // so the callback gets onError carrying the server's own message.
                    if (code.equals(Constant.ErrorCodes.success_code) || code.equals(Constant.ErrorCodes.success_code_created)) {
                        data = readData(requestObject.getConnection(), reply);
                    }
                } catch (IOException | JSONException e) {
                    // A JSONException thrown inside readData, such as a missing required key, also
                    // lands here, so a success reply with malformed data is reported as
                    // CONNECTION_ERROR.
                    message = Constant.ImportantMessages.CONNECTION_ERROR;
                }
                Utility.Logger(TAG, requestObject + " Message = " + message);
                // Copied into final locals because the anonymous Runnable can only capture
                // effectively final variables, and data and message are assigned inside the try.
                final DataObject dataObject = data;
                final String error = message;
                final ConnectionCallback callback = requestObject.getConnectionCallback();
                // Without a callback the outcome is only logged and nothing is posted to the main
                // thread.
                if (callback == null) {
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // readData returns a non-null object whenever it completes, so every
                        // success code reaches onSuccess, even for a kind readData does not parse,
                        // which yields an empty DataObject.
                        if (dataObject != null) {
                            callback.onSuccess(dataObject, requestObject);
                        } else {
                            callback.onError(error, requestObject);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Every connection kind besides the three named cases goes to UPDATE_PROFILE_URL.
     */
    private String getUrl(Constant.CONNECTION connection) {
        switch (connection) {
            case CATEGORY_SELECTOR:
                return Constant.ServerInformation.ALL_CATEGORIES_URL;
            case ARTIST_DETAIL:
                return Constant.ServerInformation.CATEGORIZED_PHOTOS_URL;
            case LOGIN:
                return Constant.ServerInformation.LOGIN_URL;
            default:
                return Constant.ServerInformation.UPDATE_PROFILE_URL;
        }
    }

    /**
     * Connect and read each time out after 10000 ms, so a stalled server fails with an IOException
     * after about 10 s per phase.
     */
    private String post(String url, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream outputStream = connection.getOutputStream();
            outputStream.write(json.getBytes("UTF-8"));
            outputStream.close();
            InputStream inputStream = connection.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads 4096-byte chunks until read returns -1; a 10000-byte reply takes three reads
            // (4096 + 4096 + 1808), and decoding once at the end keeps a UTF-8 character split
            // across chunks intact.
            for (int read; (read = inputStream.read(buffer)) != -1; ) {
                reply.write(buffer, 0, read);
            }
            inputStream.close();
            return reply.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /**
     * getString, getJSONObject and getJSONArray throw on missing keys while optString returns an
     * empty string, so only keys read with get are required.
     */
    private DataObject readData(Constant.CONNECTION connection, JSONObject reply) throws JSONException {
        DataObject dataObject = new DataObject();
        switch (connection) {
            case CATEGORY_SELECTOR:
                // Example: data [{title:"Nature", categories:[{id:"1", title:"Mountains"}]}]
                // yields one HomeObject titled Nature holding one DataObject with id 1 and
                // categoryTitle Mountains.
                JSONArray groups = reply.getJSONArray("data");
                for (int i = 0; i < groups.length(); i++) {
                    JSONObject group = groups.getJSONObject(i);
                    HomeObject homeObject = new HomeObject().setTitle(group.getString("title"));
                    JSONArray categories = group.getJSONArray("categories");
                    for (int j = 0; j < categories.length(); j++) {
                        JSONObject category = categories.getJSONObject(j);
                        homeObject.getDataObjectArrayList().add(new DataObject().setId(category.getString("id"))
                                .setCategoryTitle(category.getString("title")));
                    }
                    dataObject.getHomeList().add(homeObject);
                }
                break;
            case ARTIST_DETAIL:
                JSONArray posts = reply.getJSONArray("data");
                for (int i = 0; i < posts.length(); i++) {
                    JSONObject post = posts.getJSONObject(i);
                    // Each post must carry an artist object with all three counts; one missing key
                    // aborts the whole parse, not just that post.
                    JSONObject artist = post.getJSONObject("artist");
                    dataObject.getWallpaperList().add(new DataObject().setId(post.getString("id"))
                            .setTitle(post.optString("title")).setDescription(post.optString("description"))
                            .setArtistName(post.optString("artist_name")).setDownloads(post.optString("downloads"))
                            .setComments(post.optString("comments")).setTags(post.optString("tags"))
                            .setRating(post.optString("rating")).setPostType(post.optString("post_type"))
                            .setArtistDetail(new AuthorObject()
                                    .setPostCount(artist.getString("post_count"))
                                    .setDownloadcount(artist.getString("download_count"))
                                    .setReviewCount(artist.getString("review_count"))));
                }
                break;
            case LOGIN:
                // user_id, artist_id and coin are required; names and email fall back to empty
                // strings.
                JSONObject user = reply.getJSONObject("data");
                dataObject.setUserId(user.getString("user_id")).setArtistId(user.getString("artist_id"))
                        .setFirstName(user.optString("first_name")).setLastName(user.optString("last_name"))
                        .setEmail(user.optString("email")).setCoin(user.getString("coin"));
                break;
            default:
                break;
        }
        return dataObject;
    }

    /**
     * Fills only what the retrieve flags ask for and returns the same object; absent keys give
     * false and null, and unrequested parts keep their old values.
     */
    public PrefObject getPreferences(PrefObject prefObject) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefObject.isRetrieveLogin()) {
            prefObject.setLogin(preferences.getBoolean(Constant.SharedPref.LOGIN, false));
        }
        if (prefObject.isRetrieveUserCredential()) {
            prefObject.setUserId(preferences.getString(Constant.SharedPref.USER_ID, null))
                    .setArtistId(preferences.getString(Constant.SharedPref.ARTIST_ID, null));
        }
        return prefObject;
    }

    /**
     * Opens a new DBManager on each call and returns its result for the query dbObject describes.
     */
    public ArrayList<DataObject> getDataFromDatabase(DBObject dbObject) {
        return new DBManager(context).getData(dbObject);
    }
}
