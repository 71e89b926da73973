package com.player;

import android.content.Context;

import com.solrenix.film.video.widget.player.XuExoMediaPlayer;
import com.storage.CacheDataSources;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;

/**
 * The player cores of the video views, selected by index. 3 is the default core set at start-up:
 * DKPlayer's core over the system MediaPlayer. 1 is media3's core, reading through the video cache.
 */
public final class IndexedPlayerFactory extends PlayerFactory<AbstractPlayer> {
    public final int index;

    public IndexedPlayerFactory(int index) {
        this.index = index;
    }

    @Override
    public AbstractPlayer createPlayer(Context context) {
        switch (index) {
            case 3:
                return new AndroidMediaPlayer(context);
            case 1:
                return new XuExoMediaPlayer(context, CacheDataSources.INSTANCE.create(context));
            default:
                throw new IllegalArgumentException("unknown player core " + index);
        }
    }
}
