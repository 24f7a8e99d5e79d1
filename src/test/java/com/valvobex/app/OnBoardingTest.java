/*
 * Drives the sign-in screen against the server that the TestServer rule starts. signIn fills both
 * fields and taps the button. The tests then wait for the screen to finish or to show a message,
 * and check the saved preferences and the local reward row. A second sign-in after a coin change
 * at the server checks that the stored row is updated in place.
 */
package com.valvobex.app;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.valvobex.app.ActivityUtil.OnBoarding;
import com.valvobex.app.ConstantUtil.Constant;
import com.valvobex.app.ObjectUtil.DataObject;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {

    @Rule
    public TestServer server = new TestServer();

    private OnBoarding signIn(String email, String password) {
        OnBoarding activity = Robolectric.buildActivity(OnBoarding.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_email)).setText(email);
        ((EditText) activity.findViewById(R.id.edit_password)).setText(password);
        activity.findViewById(R.id.btn_sign_in).performClick();
        return activity;
    }

    private static String message(OnBoarding activity) {
        return ((TextView) activity.findViewById(R.id.txt_message)).getText().toString();
    }

    private static ArrayList<DataObject> rewardRows() {
        // Reads the locally stored reward rows of user 1, the user id the sample sign-in saves.
        return DatabaseTest.run(Constant.TYPE.REWARD, Constant.DB.SPECIFIC_TYPE, new DataObject().setUserId("1"));
    }

    @Test
    public void signInSavesTheUserAndTheServersCoinBalance() throws Exception {
        OnBoarding activity = signIn("ana@example.com", "secret1");
        // The reply arrives on a background thread, so the main looper is run until the activity
        // finishes, which happens on a successful sign-in.
        TestServer.waitFor(activity::isFinishing);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        assertTrue(preferences.getBoolean(Constant.SharedPref.LOGIN, false));
        assertEquals("1 11 Ana Lima ana@example.com", preferences.getString(Constant.SharedPref.USER_ID, null) + " "
                + preferences.getString(Constant.SharedPref.ARTIST_ID, null) + " " + preferences.getString(Constant.SharedPref.USER_FIRST_NAME, null)
                + " " + preferences.getString(Constant.SharedPref.USER_LAST_NAME, null) + " " + preferences.getString(Constant.SharedPref.USER_EMAIL, null));
        assertEquals("120", rewardRows().get(0).getCoin());

        // Adds 5 coins at the server directly, so the next sign-in should bring 125 down over the
        // stored 120.
        server.ask("{\"functionality\":\"manage_coin\",\"coinType\":\"add_coin\",\"user_id\":\"1\",\"coin\":\"5\"}");
        OnBoarding again = signIn("ana@example.com", "secret1");
        TestServer.waitFor(again::isFinishing);
        // Still one row after two sign-ins: the second sign-in rewrote the balance instead of
        // inserting another row.
        assertEquals(1, rewardRows().size());
        assertEquals("125", rewardRows().get(0).getCoin());
    }

    @Test
    public void wrongPasswordOrEmptyFieldIsSaidAndStaysSignedOut() throws Exception {
        OnBoarding wrong = signIn("ana@example.com", "nope");
        // The wrong-password message comes back from the server, so the test waits until any
        // message is shown before comparing it.
        TestServer.waitFor(() -> !message(wrong).isEmpty());
        assertEquals("Wrong email or password", message(wrong));

        // An empty field is caught before any request: the message is already set right after the
        // click, with no waiting.
        OnBoarding empty = signIn("ana@example.com", "");
        assertEquals(empty.getString(R.string.empty_field), message(empty));
        assertFalse(wrong.isFinishing() || empty.isFinishing());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(empty).getBoolean(Constant.SharedPref.LOGIN, false));
    }
}
