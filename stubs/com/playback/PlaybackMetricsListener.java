// Stands in for media3's MediaMetricsListener, whose PlaybackSession is private there: DispatchRunnable
// reports a playback's track changes, network events and errors to the platform's media
// metrics through it.
package com.playback;

import android.media.metrics.PlaybackSession;

public final class PlaybackMetricsListener {
    public PlaybackSession playbackSession;
}
