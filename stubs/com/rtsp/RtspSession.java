// Stand-in for media3 RTSP's RtspClient state (media3-exoplayer-rtsp is not served): the requests
// awaiting answers, the session's URI, credentials, id, timeout and state (-1 idle, 0 init,
// 1 ready, 2 playing), the tracks still to SETUP and the listeners that hear of it.
package com.rtsp;

import android.net.Uri;
import android.util.SparseArray;

import androidx.media3.common.C;

import com.auth.UserInfo;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.message.RtspMessage;

import java.util.ArrayDeque;
import java.util.List;

public final class RtspSession {
    /** Hears that the session could not be described or set up. */
    public interface SessionInfoListener {
        void onSessionError(String message, Throwable cause);
    }

    /** Hears that playback started or failed. */
    public interface PlaybackEventListener {
        void onPlaybackStarted(long startPositionUs, List<?> trackTimings);

        void onPlaybackError(RtspException error);
    }

    public final SparseArray<PendingRequest> pendingRequests = new SparseArray<>();
    public final RtspMessage requests = new RtspMessage(this);
    public final SessionInfoListener host;
    public final PlaybackEventListener playbackListener;
    public final String userAgent;
    public final ArrayDeque<Uri> pendingSetups = new ArrayDeque<>();
    public MessageChannel channel;
    public int state = -1;
    public Uri uri;
    public UserInfo credentials;
    public String sessionId;
    public boolean authRetried;
    public AuthChallenge authChallenge;
    public KeepAliveMonitor keepAlive;
    public long timeoutMs = 60_000;
    public long pendingSeekUs = C.TIME_UNSET;

    public RtspSession(SessionInfoListener host, PlaybackEventListener playbackListener,
            String userAgent, Uri uri) {
        this.host = host;
        this.playbackListener = playbackListener;
        this.userAgent = userAgent;
        this.uri = uri;
        this.credentials = RtspParser.parseUserInfo(uri);
    }

    /** A failure while playing goes to the playback listener, an earlier one to the host. */
    public static void fail(RtspSession session, RtspException error) {
        if (session.state == 2) {
            session.playbackListener.onPlaybackError(error);
        } else {
            session.host.onSessionError(String.valueOf(error.getMessage()), error);
        }
    }

    /** Queues a SETUP for each track ("a=control:") that the DESCRIBE answer lists, then sends the first. */
    public void onDescribed(ImmutableListMultimap<String, String> description) {
        for (String attribute : description.get("a")) {
            if (attribute.startsWith("control:")) {
                String control = attribute.substring("control:".length());
                Uri track = Uri.parse(control);
                pendingSetups.add(track.isAbsolute() ? track : uri.buildUpon().appendEncodedPath(control).build());
            }
        }
        state = 0;
        continueSetup();
    }

    /** Sends the next queued SETUP over TCP, or PLAY once every track is set up. */
    public void continueSetup() {
        Uri track = pendingSetups.poll();
        if (track != null) {
            requests.send(requests.buildRequest(10, sessionId,
                    ImmutableMap.of("Transport", "RTP/AVP/TCP;unicast;interleaved=" + (2 * pendingSetups.size()) + "-" + (2 * pendingSetups.size() + 1)), track));
        } else {
            requests.send(requests.buildRequest(6, sessionId, ImmutableMap.of("Range", "npt=0.000-"), uri));
        }
    }

    /** After PAUSE the session is ready again; a seek made meanwhile plays from its position. */
    public void onPaused() {
        state = 1;
        if (pendingSeekUs != C.TIME_UNSET) {
            requests.send(requests.buildRequest(6, sessionId,
                    ImmutableMap.of("Range", String.format(java.util.Locale.US, "npt=%.3f-", pendingSeekUs / 1_000_000d)), uri));
        }
    }
}
