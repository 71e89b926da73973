// Stand-in for media3's MediaMetricsListener (media3-exoplayer 1.4.1), whose platform playback
// session is private: the session the metrics and state events are reported to.
package com.britetec;

import android.content.Context;
import android.media.metrics.MediaMetricsManager;
import android.media.metrics.PlaybackSession;

public final class MetricsCollector {
    public final PlaybackSession playbackSession;

    public MetricsCollector(Context context) {
        MediaMetricsManager manager = (MediaMetricsManager) context.getSystemService(Context.MEDIA_METRICS_SERVICE);
        playbackSession = manager.createPlaybackSession();
    }
}
