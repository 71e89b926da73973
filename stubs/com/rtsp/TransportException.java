// Stand-in for media3 RTSP's RtspMediaSource.RtspUdpUnsupportedTransportException
// (media3-exoplayer-rtsp is not served): the server refused a non-TCP transport.
package com.rtsp;

public final class TransportException extends RtspException {
    public TransportException(String message) {
        super(message);
    }
}
