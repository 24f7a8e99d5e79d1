/*
 * Tests the refer-and-earn screen. Watching a rewarded ad adds coins on screen, in the local
 * reward row and at the server. Refer shares a short link made for the user, and a signed-out user
 * is sent to OnBoarding. open starts the screen and idles the main looper once so that work posted
 * during setup has run. TestServer.signIn only writes the sign-in preferences.
 */
package com.valvobex.app;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.valvobex.app.ActivityUtil.OnBoarding;
import com.valvobex.app.ActivityUtil.ReferEarn;
import com.valvobex.app.ConstantUtil.Constant;
import com.valvobex.app.ObjectUtil.DataObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReferEarnTest {

    @Rule
    public TestServer server = new TestServer();

    private static ReferEarn open() {
        ReferEarn activity = Robolectric.buildActivity(ReferEarn.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(ReferEarn activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void rewardsAddUpOnScreenInTheRewardRowAndAtTheServer() throws Exception {
        TestServer.signIn(RuntimeEnvironment.getApplication(), "1", "11");
        // Seeds the local reward row with 120 coins so that the screen starts from that balance.
        DatabaseTest.run(Constant.TYPE.REWARD, Constant.DB.INSERT, new DataObject().setUserId("1").setCoin("120"));
        ReferEarn activity = open();
        assertEquals("120", text(activity, R.id.txt_coin));

        activity.findViewById(R.id.layout_watch_ad).performClick();
        // Each watched ad adds 30 coins, so 120 becomes 150.
        assertEquals("150", text(activity, R.id.txt_coin));
        activity.findViewById(R.id.layout_watch_ad).performClick();
        // On the second tap the ad is not ready yet and a progress dialog shows. Once the main
        // looper is idled the dialog is gone and the balance is 180.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("180", text(activity, R.id.txt_coin));
        assertEquals("180", DatabaseTest.run(Constant.TYPE.REWARD, Constant.DB.SPECIFIC_TYPE, new DataObject().setUserId("1")).get(0).getCoin());
        // The new balance reaches the server in the background, so a login reply for this user is
        // polled until it carries 180 coins.
        TestServer.waitFor(() -> server.ask("{\"functionality\":\"login\",\"email\":\"ana@example.com\",\"password\":\"secret1\"}")
                .contains("\"coin\":\"180\""));
        activity.findViewById(R.id.layout_watch_ad).performClick();
        // No load failure ever arrives on its own here, so the test calls the listener method
        // itself; the dialog must close.
        activity.onRewardedVideoAdFailedToLoad(0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // User 2 has no seeded reward row, so one ad gives 30 from zero. A freshly opened screen
        // showing 30 proves the balance was stored.
        TestServer.signIn(RuntimeEnvironment.getApplication(), "2", "12");
        open().findViewById(R.id.layout_watch_ad).performClick();
        assertEquals("30", text(open(), R.id.txt_coin));
    }

    /**
     * Signs in as the user, taps refer and returns the text of the share intent wrapped inside the
     * chooser intent that gets started.
     */
    private static String sharedLink(String userId) {
        TestServer.signIn(RuntimeEnvironment.getApplication(), userId, "11");
        open().findViewById(R.id.layout_refer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void referSharesAShortLinkForTheUser() {
        String first = sharedLink("1");
        // The link must be the deferred deep link URL plus one path segment of digits and
        // lower-case letters. Its dots are escaped so that they match only dots.
        assertTrue(first, first.matches(Constant.ServerInformation.DEFFERED_DEEP_LINK_URL.replace(".", "\\.") + "/[0-9a-z]+"));
        // Two users get two different links, so the link depends on who shares it.
        assertNotEquals(first, sharedLink("2"));
    }

    @Test
    public void signedOutShowsSignUpAndBothTapsOpenOnBoarding() {
        ReferEarn activity = open();
        assertEquals("0 Sign up to earn coins", text(activity, R.id.txt_coin) + " " + text(activity, R.id.txt_ad_description));
        // Each tap gets a freshly opened screen, because the tap finishes the screen it was made
        // on.
        for (int id : new int[]{R.id.layout_refer, R.id.layout_watch_ad}) {
            ReferEarn screen = open();
            screen.findViewById(id).performClick();
            assertEquals(OnBoarding.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }
}
