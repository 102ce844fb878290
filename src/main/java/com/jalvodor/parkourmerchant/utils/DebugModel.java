/*
 * Writes debug messages to logcat under one fixed tag.
 */
package com.jalvodor.parkourmerchant.utils;

import android.util.Log;

/** Debug log. */
public class DebugModel {

    public static void logNormal(String msg) {
        Log.d("parkourmerchant", msg);
    }
}
