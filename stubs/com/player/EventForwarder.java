// Stand-in for media3's private MediaSourceList.ForwardingEventListener (media3-exoplayer 1.4.1):
// the playlist it belongs to, whose sender gets the forwarded media-source events.
package com.player;

import com.britetec.MessageSender;

public final class EventForwarder {
    public final Holder holder;

    public EventForwarder(Holder holder) {
        this.holder = holder;
    }

    /** The playlist: its events go to sender. */
    public static final class Holder {
        public final MessageSender sender;

        public Holder(MessageSender sender) {
            this.sender = sender;
        }
    }
}
