package com.events;

/** Hears an app event start and finish. */
public interface EventListener {
    void onEvent(Event event);

    void onEventFinished(Event event);
}
