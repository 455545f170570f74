/*
 * Reads and writes int values in the "zwhy_shell" preferences through one shared instance; each
 * call reaches them through MyApplication's context, so it needs the application's onCreate to
 * have run.
 */
package com.lorrenex.android.zwhy.shell.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorrenex.android.zwhy.shell.MyApplication;

/**
 * The app's SharedPreferences, looked up on each call through the current application.
 */
public class SPUtils {
    private static final SPUtils instance = new SPUtils();

    public static SPUtils getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        return MyApplication.getContext().getSharedPreferences("zwhy_shell", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public void save(String key, int value) {
        // apply writes in the background, but getInt sees the new value at once.
        preferences().edit().putInt(key, value).apply();
    }
}
