// Stand-in for media3 RTSP's RtspMessageChannel.Sender (media3-exoplayer-rtsp is not served): the
// output stream of the session's socket and the channel it belongs to.
package com.rtsp;

import java.io.OutputStream;

public final class MessageSender {
    public final OutputStream output;
    public final MessageChannel channel;

    public MessageSender(OutputStream output, MessageChannel channel) {
        this.output = output;
        this.channel = channel;
    }
}
