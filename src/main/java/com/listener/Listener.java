/*
 * Defines one callback, onUpdate, through which implementers receive an Event result.
 */
package com.listener;

import com.events.Event;

public interface Listener {
    void onUpdate(Event result);
}
