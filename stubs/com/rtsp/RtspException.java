// Stand-in for media3 RTSP's RtspMediaSource.RtspPlaybackException (media3-exoplayer-rtsp is not
// served): an RTSP session failure.
package com.rtsp;

import java.io.IOException;

public class RtspException extends IOException {
    public RtspException(String message) {
        super(message);
    }

    public RtspException(Throwable cause) {
        super(cause);
    }
}
