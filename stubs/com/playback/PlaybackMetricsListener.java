// Stands in for media3's MediaMetricsListener, whose PlaybackSession is private there: it reports
// a playback's track changes, network events and errors to the platform's media metrics on its
// executor (DispatchRunnable).
package com.playback;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;

import com.player.dispatch.DispatchRunnable;

import java.util.concurrent.Executor;

public final class PlaybackMetricsListener {
    public final PlaybackSession playbackSession;
    private final Executor executor;

    public PlaybackMetricsListener(PlaybackSession playbackSession, Executor executor) {
        this.playbackSession = playbackSession;
        this.executor = executor;
    }

    public void reportTrackChange(TrackChangeEvent event) {
        executor.execute(new DispatchRunnable(this, event, 27));
    }

    public void reportNetwork(NetworkEvent event) {
        executor.execute(new DispatchRunnable(this, event, 28));
    }

    public void reportError(PlaybackErrorEvent event) {
        executor.execute(new DispatchRunnable(this, event, 29));
    }
}
