package com.sctengsen.sent.basic.utils;

import android.content.Context;

/**
 * Stand-in for the private basic library's screen helper (com.sctengsen.sent.basic): the
 * current screen width in pixels.
 */
public class ScreenTools {
    private static ScreenTools instance;
    private final Context context;

    private ScreenTools(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized ScreenTools instance(Context context) {
        if (instance == null) instance = new ScreenTools(context);
        return instance;
    }

    /** The width of the screen in pixels, for the current orientation. */
    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
