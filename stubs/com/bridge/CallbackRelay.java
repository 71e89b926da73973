// Stand-in for small callback holders of libraries that R8 merged into one class (kind picks the
// role): media3 RTSP's RtspClient.MessageListener (receiver the session), its DESCRIBE answer
// (receiver the headers, extra the session description), and EasyFloat's and players'
// listener relays (receiver the listener, extra its argument).
package com.bridge;

import com.google.common.collect.ImmutableListMultimap;
import com.rtsp.RtspSession;

public final class CallbackRelay {
    public final Object receiver;
    public final Object extra;
    public final int kind;

    public CallbackRelay(Object receiver, Object extra, int kind) {
        this.receiver = receiver;
        this.extra = extra;
        this.kind = kind;
    }

    /** Hands a DESCRIBE answer to the session this relay listens for. */
    @SuppressWarnings("unchecked")
    public void submit(CallbackRelay response) {
        if (response.kind != 12) {
            throw new IllegalArgumentException("kind " + response.kind);
        }
        ((RtspSession) receiver).onDescribed((ImmutableListMultimap<String, String>) response.extra);
    }

    /** Tells the session this relay listens for that its PAUSE was answered. */
    public void finish() {
        ((RtspSession) receiver).onPaused();
    }
}
