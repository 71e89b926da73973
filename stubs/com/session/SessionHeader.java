// Stand-in for media3 RTSP's RtspMessageUtil.RtspSessionHeader (media3-exoplayer-rtsp is not
// served): a Session header's id and its timeout in milliseconds.
package com.session;

public final class SessionHeader {
    public final String id;
    public final long timeoutMs;

    public SessionHeader(String id, long timeoutMs) {
        this.id = id;
        this.timeoutMs = timeoutMs;
    }
}
