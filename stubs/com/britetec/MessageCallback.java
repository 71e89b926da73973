// Stand-in for the analytics-event lambdas of media3's DefaultAnalyticsCollector that R8 merged
// into one class (tag selects the event); only the one the app's code sends is here: it tells each
// listener that the player was released (com.zalvilix.DispatchRunnable).
package com.britetec;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class MessageCallback implements ListenerSet.Event<AnalyticsListener> {
    private final AnalyticsListener.EventTime eventTime;
    private final int tag;

    public MessageCallback(AnalyticsListener.EventTime eventTime, int tag) {
        this.eventTime = eventTime;
        this.tag = tag;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        if (tag != 14) {
            throw new IllegalArgumentException("tag " + tag);
        }
        listener.onPlayerReleased(eventTime);
    }
}
