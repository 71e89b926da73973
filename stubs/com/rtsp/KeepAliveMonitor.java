// Stand-in for media3 RTSP's RtspClient.KeepAliveMonitor (media3-exoplayer-rtsp is not served):
// sends OPTIONS for the session every intervalMs once started.
package com.rtsp;

import android.os.Handler;

import androidx.media3.common.util.Util;

import com.google.common.collect.ImmutableMap;
import com.message.RtspMessage;

/**
 * Lacks media3's start(): nothing here sets running or posts the first run.
 */
public final class KeepAliveMonitor implements Runnable {
    public final Handler handler = Util.createHandlerForCurrentOrMainLooper();
    public boolean running;
    private final RtspSession session;
    private final long intervalMs;

    public KeepAliveMonitor(RtspSession session, long intervalMs) {
        this.session = session;
        this.intervalMs = intervalMs;
    }

    @Override
    public void run() {
        RtspMessage sender = session.requests;
        sender.send(sender.buildRequest(4, session.sessionId, ImmutableMap.of(), session.uri));
        handler.postDelayed(this, intervalMs);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(this);
    }
}
