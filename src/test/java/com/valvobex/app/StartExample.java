/*
 * Runs one app screen by hand against a chosen server and prints what it shows. System properties
 * steer it: server sets every URL setting, and email and password, if email is given, sign in
 * through the real sign-in screen first. screen names the activity class to open, CategSelector by
 * default. The screen is laid out 480 wide, and its visible text is printed in tree order, with a
 * marker for progress bars.
 */
package com.valvobex.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valvobex.app.ActivityUtil.OnBoarding;
import com.valvobex.app.ActivityUtil.ProfileS;
import com.valvobex.app.ConstantUtil.Constant;
import com.valvobex.app.ObjectUtil.ArtistHeaderObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The start (README), not part of the test suite: Robolectric is the host. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        // No server is started here; every URL setting points at the given address, a local one on
        // port 8089 by default.
        TestServer.pointAppAt(System.getProperty("server", "http://127.0.0.1:8089/home.php"));
        String email = System.getProperty("email", "");
        if (!email.isEmpty()) {
            OnBoarding onBoarding = Robolectric.buildActivity(OnBoarding.class).setup().get();
            ((EditText) onBoarding.findViewById(R.id.edit_email)).setText(email);
            ((EditText) onBoarding.findViewById(R.id.edit_password)).setText(System.getProperty("password", ""));
            onBoarding.findViewById(R.id.btn_sign_in).performClick();
            // Replies come on background threads, so the looper is run for a fixed 100 rounds of
            // 20 ms, about two seconds, instead of waiting for a condition.
            runLooper();
            // The sign-in screen finishes only on success, so isFinishing chooses between the
            // success line and the message shown.
            System.out.println("Sign in: " + (onBoarding.isFinishing() ? "signed in as " + email
                    : ((TextView) onBoarding.findViewById(R.id.txt_message)).getText()));
        }
        // The name is looked up in the ActivityUtil package. An unknown name throws
        // ClassNotFoundException, and a class that is not an Activity throws ClassCastException
        // from asSubclass.
        Class<? extends Activity> screen = Class.forName("com.valvobex.app.ActivityUtil."
                + System.getProperty("screen", "CategSelector")).asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // ProfileS is given an empty artist header, as in its tests.
        if (screen == ProfileS.class) {
            intent.putExtra(Constant.IntentKey.ARTIST_DETAIL, new ArtistHeaderObject());
        }
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        runLooper();
        View content = activity.findViewById(android.R.id.content);
        // AT_MOST 4000 lets a long screen take its own height up to that cap, and layout then uses
        // the measured height.
        content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 480, content.getMeasuredHeight());
        System.out.println("== " + screen.getSimpleName());
        print(content);
    }

    private static void runLooper() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void print(View view) {
        // Views that are not visible are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView with text is printed and its children are not visited. An empty one matches
        // no later branch, since TextView is not a ViewGroup, so it prints nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ProgressBar) {
            System.out.println("(loading)");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
