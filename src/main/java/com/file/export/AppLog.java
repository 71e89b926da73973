package com.file.export;

import android.util.Log;

/** The app's debug log. */
public final class AppLog {
    private static final String TAG = "AppLog";

    private AppLog() {
    }

    public static void log(Object message) {
        Log.d(TAG, String.valueOf(message));
    }
}
