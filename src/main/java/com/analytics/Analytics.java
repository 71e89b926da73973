package com.analytics;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's own usage-event log (e.g. "ek_http_api_domain" with the failing domain and message
 * when an API domain fails): each event is logged and the last {@link #KEPT} are kept in memory.
 */
public final class Analytics {
    public static final int KEPT = 50;

    /** One logged event: its name and params. */
    public static final class Event {
        public final String name;
        public final Map<String, ?> params;

        Event(String name, Map<String, ?> params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return params.isEmpty() ? name : name + " " + params;
        }
    }

    private static final ArrayDeque<Event> events = new ArrayDeque<>();

    private Analytics() {
    }

    public static void logEvent(String name) {
        logEvent(name, Collections.<String, Object>emptyMap());
    }

    public static void logEvent(String name, Map<String, ?> params) {
        Event event = new Event(name, Collections.unmodifiableMap(new LinkedHashMap<>(params)));
        synchronized (events) {
            if (events.size() == KEPT) {
                events.removeFirst();
            }
            events.addLast(event);
        }
        Log.i("Analytics", event.toString());
    }

    /** The kept events, oldest first. */
    public static List<Event> recentEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
