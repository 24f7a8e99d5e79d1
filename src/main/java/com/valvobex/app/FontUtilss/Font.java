/*
 * Loads the named TTF typeface from the app's assets on every call; the result is not kept.
 */
package com.valvobex.app.FontUtilss;

import android.content.Context;
import android.graphics.Typeface;

public class Font {

    public static Typeface ubuntu_medium_font(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "ubuntu_medium_font.ttf");
    }
}
