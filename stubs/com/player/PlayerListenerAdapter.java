// Stand-in for the queue-update step of media3's DefaultAnalyticsCollector (media3-exoplayer
// 1.4.1): the collector whose media-period queue is updated.
package com.player;

import com.britetec.MessageSender;

public final class PlayerListenerAdapter {
    public final MessageSender sender;

    public PlayerListenerAdapter(MessageSender sender) {
        this.sender = sender;
    }
}
