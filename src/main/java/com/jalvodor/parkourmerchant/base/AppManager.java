/*
 * Keeps one process-wide, ordered list of open activities. BaseActivity adds itself in onCreate
 * and removes itself in onDestroy, currentActivity reads the newest entry, and finishAllActivity
 * finishes every entry.
 */
package com.jalvodor.parkourmerchant.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open screens, newest last: BaseActivity adds and removes itself.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The screen opened last, or null. */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishAllActivity() {
        // Iterates a copy because finishing an activity leads to onDestroy, which calls
        // removeActivity on this same list; the clear that follows empties the list at once.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
