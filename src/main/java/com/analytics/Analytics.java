package com.analytics;

import android.util.Log;

/**
 * The app's own usage-event log (e.g. "ek_http_api_domain" when an API domain fails): each event's
 * name is written to the log.
 */
public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(String name) {
        Log.i("Analytics", name);
    }
}
