// Stand-in for media3 RTSP's RtspRequest as the client keeps it until its response arrives
// (media3-exoplayer-rtsp is not served): the request method and headers.
package com.rtsp;

public final class PendingRequest {
    public final int method;
    public final HeaderBlock headers;

    public PendingRequest(int method, HeaderBlock headers) {
        this.method = method;
        this.headers = headers;
    }
}
