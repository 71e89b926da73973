package com.analytics;

import android.util.Log;

import java.util.Collections;
import java.util.Map;

/**
 * The app's own usage-event log (e.g. "ek_http_api_domain" with the failing domain and message
 * when an API domain fails): each event is written to the log with its params.
 */
public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(String name) {
        logEvent(name, Collections.<String, Object>emptyMap());
    }

    public static void logEvent(String name, Map<String, ?> params) {
        Log.i("Analytics", params.isEmpty() ? name : name + " " + params);
    }
}
