// Stand-in for an unidentified library's timed event (its merged comparator sorts events by time).
package com.timeline;

public final class TimedEvent {
    public final long time;

    public TimedEvent(long time) {
        this.time = time;
    }
}
