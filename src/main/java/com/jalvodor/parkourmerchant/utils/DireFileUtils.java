/*
 * Returns a folder under the app's private files directory, creating it and any missing parents; a
 * failed mkdirs is not reported.
 */
package com.jalvodor.parkourmerchant.utils;

import com.jalvodor.parkourmerchant.base.BaseApplication;

import java.io.File;

/** The app's own folders. */
public class DireFileUtils {

    public static File getApplicationDir(String name) {
        File dir = new File(BaseApplication.getInstance().getFilesDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
