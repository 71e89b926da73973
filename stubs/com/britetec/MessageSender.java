// Stand-in for the release step of media3's DefaultAnalyticsCollector (media3-exoplayer 1.4.1),
// whose event time, event sending and listener set are protected or private, under the name the
// app's code uses; it reaches them on the collector it wraps (com.zalvilix.DispatchRunnable).
package com.britetec;

import static com.reflect.PrivateMembers.call;
import static com.reflect.PrivateMembers.get;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

import com.transport.ConnectionCallback;

public final class MessageSender {
    private final DefaultAnalyticsCollector collector;

    /** The player the collector reports on. */
    public Player player;
    /** The collector's media-period queue. */
    public final ConnectionCallback callback = new ConnectionCallback(new Timeline.Period());

    public MessageSender(DefaultAnalyticsCollector collector) {
        this.collector = collector;
    }

    /** A media source's downstream format change, forwarded to the collector. */
    public void onEvent(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData data) {
        collector.onDownstreamFormatChanged(windowIndex, mediaPeriodId, data);
    }

    /** A DRM session manager error, forwarded to the collector. */
    public void onEventError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception error) {
        collector.onDrmSessionManagerError(windowIndex, mediaPeriodId, error);
    }

    public AnalyticsListener.EventTime currentEventTime() {
        return (AnalyticsListener.EventTime) call(DefaultAnalyticsCollector.class, collector,
                "generateCurrentPlayerMediaPeriodEventTime", new Class<?>[0]);
    }

    public void sendEvent(AnalyticsListener.EventTime eventTime, int eventFlag, ListenerSet.Event<AnalyticsListener> event) {
        call(DefaultAnalyticsCollector.class, collector, "sendEvent",
                new Class<?>[]{AnalyticsListener.EventTime.class, int.class, ListenerSet.Event.class}, eventTime, eventFlag, event);
    }

    @SuppressWarnings("unchecked")
    public ListenerSet<AnalyticsListener> getListeners() {
        return (ListenerSet<AnalyticsListener>) get(DefaultAnalyticsCollector.class, collector, "listeners");
    }
}
