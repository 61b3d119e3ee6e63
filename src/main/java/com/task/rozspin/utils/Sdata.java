/*
 * Wraps one private SharedPreferences file, named Sdata unless a subclass names another. Reads
 * return "" or 0 for missing keys, and writes apply asynchronously.
 */
package com.task.rozspin.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's data and the server's settings. Logout and an expired session clear it.
 */
public class Sdata {
    private final SharedPreferences preferences;

    public Sdata(Context context) {
        this(context, "Sdata");
    }

    /**
     * Protected, so a subclass can keep the same access over a separate file.
     */
    protected Sdata(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void clearData(Context context) {
        // Removes every key in this object's file only; other files, such as StorePref's, keep
        // their values.
        preferences.edit().clear().apply();
    }
}
