package com.zalvilix;

import com.events.Event;

/** Hands an event to whoever this dispatcher delivers to. */
public interface EventDispatcher {
    void deliver(Event event);
}
