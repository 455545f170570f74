package com.lorrenex.android.zwhy.shell;

import android.app.Application;
import android.content.Context;

/**
 * The application that the manifest names. It hands out the application context to the helpers
 * that have no context of their own.
 */
public class MyApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
