/*
 * Debounces taps with one static record of the last tap shared by every caller; each call stores
 * its time and view id, so even a rejected fast tap restarts the 800 ms window.
 */
package com.jalvodor.parkourmerchant.utils;

import android.os.SystemClock;

/** Tells a repeated tap within a short time from a new one. */
public class ButtonUtils {
    private static final long INTERVAL = 800;
    private static long lastClickTime;
    private static int lastViewId = -1;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1);
    }

    public static boolean isFastDoubleClick(int viewId) {
        long now = SystemClock.elapsedRealtime();
        // Same id at 1000 and 1500 ms gives true, at 1000 and 1800 false; a different id always
        // gives false.
        boolean fast = viewId == lastViewId && lastClickTime > 0 && now - lastClickTime < INTERVAL;
        lastClickTime = now;
        lastViewId = viewId;
        return fast;
    }
}
