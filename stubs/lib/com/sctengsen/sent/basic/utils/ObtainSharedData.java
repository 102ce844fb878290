package com.sctengsen.sent.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the private basic library's preference helper (com.sctengsen.sent.basic): string
 * and boolean values kept in one SharedPreferences file.
 */
public class ObtainSharedData {
    /** Key under which the push service's registration id is kept. */
    public static String JPUSH_REGISTE_ID = "jpush_registe_id";

    private final SharedPreferences preferences;

    public ObtainSharedData(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The stored string, or null. */
    public String getValue(String key) {
        Object value = preferences.getAll().get(key);
        return value == null ? null : String.valueOf(value);
    }

    /** The stored value, or defValue when the key is not set. */
    public Object getValue(String key, Object defValue) {
        Object value = preferences.getAll().get(key);
        return value == null ? defValue : value;
    }

    public void setValue(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }
}
