/*
 * Shows toasts and starts activities; a toast falls back to the application context when the given
 * context is null.
 */
package com.jalvodor.parkourmerchant.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.jalvodor.parkourmerchant.base.BaseApplication;

import java.util.Map;

/** Toasts and screen switches. */
public class DialogUtils {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context != null ? context : BaseApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showToastShort(Context context, String msg) {
        Toast.makeText(context != null ? context : BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void switchTo(Context context, Class<?> cls) {
        switchTo(context, cls, null);
    }

    /** Starts cls with each map entry as a String extra. */
    public static void switchTo(Context context, Class<?> cls, Map<String, Object> extras) {
        Intent intent = new Intent(context, cls);
        if (extras != null) {
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                // Every value goes in as a String, so the target must read it with getStringExtra:
                // an Integer 5 arrives as "5", and a null value as a null String.
                intent.putExtra(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
        }
        // Starting an activity from a non-Activity context such as the application needs a new
        // task, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
