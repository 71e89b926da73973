// Stand-in for media3 RTSP's RtspMessageChannel (media3-exoplayer-rtsp is not served): writes the
// session's messages to its socket on a sender thread; a failed write fails the session.
package com.rtsp;

import com.bridge.CallbackRelay;
import com.google.common.base.Joiner;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MessageChannel {
    public final CallbackRelay listener;
    public final MessageSender sender;
    public volatile boolean closed;
    private final ExecutorService writer = Executors.newSingleThreadExecutor();

    /** listener relays to the session (its receiver) that the channel carries. */
    public MessageChannel(OutputStream output, CallbackRelay listener) {
        this.listener = listener;
        this.sender = new MessageSender(output, this);
    }

    /** Sends the message lines, each ended by CRLF. */
    public void send(List<String> lines) {
        byte[] data = (Joiner.on(RtspParser.LINE_SEPARATOR).join(lines) + RtspParser.LINE_SEPARATOR)
                .getBytes(StandardCharsets.UTF_8);
        writer.execute(() -> {
            try {
                sender.output.write(data);
            } catch (IOException e) {
                if (!closed) {
                    RtspSession.fail((RtspSession) listener.receiver, new RtspException(e));
                }
            }
        });
    }

    public void close() throws IOException {
        closed = true;
        writer.shutdown();
        sender.output.close();
    }
}
