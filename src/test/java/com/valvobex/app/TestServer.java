/*
 * A JUnit rule plus static helpers that the tests share. before starts WallpaperServer on the
 * sample data ahead of each test and rewrites the app's URL constants, and after stops that
 * server. waitFor and row drive the main looper so that background replies and list changes are
 * seen. signIn fakes a signed-in user in the preferences, and ask posts JSON straight to the
 * running server.
 */
package com.valvobex.app;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.valvobex.app.ConstantUtil.Constant;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import wallpaperserver.WallpaperServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in server on the sample data for each test and points the app's URL settings at it. */
public class TestServer extends ExternalResource {

    private HttpServer server;

    @Override
    protected void before() throws Throwable {
        server = WallpaperServer.start(Paths.get("stubs/server/sample-data.txt"), 0);
        // The port is read back from the running server to build the address.
        pointAppAt("http://127.0.0.1:" + server.getAddress().getPort() + "/home.php");
    }

    @Override
    protected void after() {
        server.stop(0);
    }

    public static void pointAppAt(String url) throws IllegalAccessException {
        // Every public field of ServerInformation whose name ends in _URL gets the same address,
        // so every endpoint the app calls reaches this one server.
        for (Field field : Constant.ServerInformation.class.getFields()) {
            if (field.getName().endsWith("_URL")) {
                field.set(null, url);
            }
        }
    }

    /** Runs the main looper until the condition holds, as replies arrive from background threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of 10 ms, about ten seconds plus looper work, before the final
        // assert fails with "timed out".
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Lays the list out in full, as the screen would after its last change, and gives the row's view. */
    public static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // A raw height spec of 0 means UNSPECIFIED with size 0, so the list measures tall enough
        // to lay out its rows rather than only those fitting a screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 480, list.getMeasuredHeight());
        // findViewHolderForAdapterPosition gives null for a position with no laid-out row, so a
        // position past the end throws NullPointerException here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void signIn(Context context, String userId, String artistId) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // the app sees the sign-in straight away.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(Constant.SharedPref.LOGIN, true)
                .putString(Constant.SharedPref.USER_ID, userId).putString(Constant.SharedPref.ARTIST_ID, artistId).apply();
    }

    /** Asks the server directly, to read what it holds. */
    public String ask(String json) {
        try {
            // LOGIN_URL serves only as the server address, since pointAppAt set every URL alike;
            // the JSON's functionality field selects the action.
            HttpURLConnection connection = (HttpURLConnection) new URL(Constant.ServerInformation.LOGIN_URL).openConnection();
            connection.setDoOutput(true);
            connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            // Any failure is rethrown as an AssertionError so that the calling test fails without
            // declaring checked exceptions.
            throw new AssertionError(e);
        }
    }
}
