package com.solrenix.film.video.widget.player;

import android.content.Context;
import android.util.Log;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.BaseVideoView;

/** The detail screen's video view: DKPlayer's view whose player core can be switched while it plays. */
public class VodVideoView extends BaseVideoView<AbstractPlayer> {
    public VodVideoView(Context context) {
        super(context);
    }

    /**
     * Plays the stream again, from where it was, on the core just set with setPlayerFactory
     * ([system]: the system MediaPlayer's, else media3's).
     */
    public void switchPlayer(boolean system) {
        Log.d("VodVideoView", "player core switched, system: " + system);
        long position = getCurrentPosition();
        release();
        skipPositionWhenPlay((int) position);
        start();
    }
}
