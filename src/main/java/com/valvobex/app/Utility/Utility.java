/*
 * Provides static helpers for string resources, debug logging, theme choice, the store link and a
 * share chooser; none keeps state.
 */
package com.valvobex.app.Utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;

import com.valvobex.app.ConstantUtil.Constant;
import com.valvobex.app.R;

public class Utility {

    public static String getStringFromRes(Context context, int id) {
        return context.getString(id);
    }

    /**
     * Writes at debug level under the given tag; Management logs every request's outcome through
     * this.
     */
    public static void Logger(String tag, String message) {
        Log.d(tag, message);
    }

    // Picks the day or night style from the NIGHT_MODE preference; call before setContentView.
    public static void changeAppTheme(Activity activity) {
        boolean night = PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean(Constant.SharedPref.NIGHT_MODE, false);
        activity.setTheme(night ? R.style.AppTheme_Night : R.style.AppTheme);
    }

    /**
     * Appends the running package name to a fixed store address, so each application id gets its
     * own page.
     */
    public static String getAppPlaystoreUrl(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    public static void shareApp(Context context, String text) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(share, getStringFromRes(context, R.string.share_with));
        // Required because context may be a non-Activity Context, which can start an activity only
        // with FLAG_ACTIVITY_NEW_TASK.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
