/*
 * Plays through XuExoMediaPlayer, building each player from a factory that reads the current data
 * source factory when the player is created, so a new data source factory applies to the players
 * made after it is set.
 */
package com.solrenix.film.video.widget.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.PlayerFactory;

/** DKPlayer's video view playing through media3 ({@link XuExoMediaPlayer}). */
@UnstableApi
public class XuExoVideoView extends BaseVideoView<XuExoMediaPlayer> {
    private DataSource.Factory dataSourceFactory;

    public XuExoVideoView(Context context) {
        this(context, null);
    }

    public XuExoVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XuExoVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults to media3's DefaultDataSource, which reads http, file, asset and content uris.
        dataSourceFactory = new DefaultDataSource.Factory(context);
        setPlayerFactory(new PlayerFactory<XuExoMediaPlayer>() {
            @Override
            public XuExoMediaPlayer createPlayer(Context playerContext) {
                // The field is read on each call, not captured when this factory is made.
                return new XuExoMediaPlayer(playerContext, dataSourceFactory);
            }
        });
    }

    /** Where the next player reads media from (a cache, the network, local files). */
    public void setDataSourceFactory(DataSource.Factory factory) {
        // A player already created keeps the factory it was built with.
        dataSourceFactory = factory;
    }
}
