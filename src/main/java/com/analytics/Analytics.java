package com.analytics;

import android.util.Log;
import java.util.Map;

/**
 * The app's own usage-event log (e.g. "ek_http_api_domain" when an API domain fails): each event's
 * name and parameters are written to the log.
 */
public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(String name, Map<String, ?> params) {
        Log.i("Analytics", name + " " + params);
    }
}
