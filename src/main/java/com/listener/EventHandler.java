/*
 * Defines one callback, handle, through which implementers receive an Event.
 */
package com.listener;

import com.events.Event;

public interface EventHandler {
    void handle(Event event);
}
