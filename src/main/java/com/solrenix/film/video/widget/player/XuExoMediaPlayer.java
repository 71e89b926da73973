/*
 * Adapts DKPlayer's player calls onto a media3 ExoPlayer and turns ExoPlayer's callbacks back into
 * DKPlayer events for mPlayerEventListener. initPlayer has to run first, since every other method
 * uses the player it builds; setDataSource then stores the uri and headers, and prepareAsync hands
 * the item over. The preparing flag makes the first ready state report prepared, and the buffering
 * flag pairs buffering start and end reports after that. Headers reach every request through a
 * resolving data source that adds them to each data spec.
 */
package com.solrenix.film.video.widget.player;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.ResolvingDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import java.util.Map;

import xyz.doikki.videoplayer.player.AbstractPlayer;

/** DKPlayer's player core over media3's ExoPlayer, reading through the given data sources. */
@UnstableApi
public class XuExoMediaPlayer extends AbstractPlayer implements Player.Listener {
    private final Context context;
    private final DataSource.Factory dataSourceFactory;
    private ExoPlayer player;
    private MediaItem mediaItem;
    /**
     * Volatile because the resolver reads it when media is loaded, which can happen off the main
     * thread where setDataSource runs.
     */
    private volatile Map<String, String> requestHeaders;
    private boolean preparing;
    private boolean buffering;
    private final Handler main = new Handler(Looper.getMainLooper());

    public XuExoMediaPlayer(Context context, DataSource.Factory dataSourceFactory) {
        // The application context keeps the player from holding on to a screen's context after
        // that screen closes.
        this.context = context.getApplicationContext();
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public void initPlayer() {
        player = new ExoPlayer.Builder(context)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(new ResolvingDataSource.Factory(dataSourceFactory,
                        spec -> {
                            // Read once into a local, so a null or empty map leaves the spec as it
                            // is and a concurrent setDataSource can't change it between check and
                            // use.
                            Map<String, String> extra = requestHeaders;
                            return extra == null || extra.isEmpty() ? spec : spec.withAdditionalHeaders(extra);
                        })))
                .build();
        player.addListener(this);
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        requestHeaders = headers;
        mediaItem = MediaItem.fromUri(Uri.parse(path));
    }

    @Override
    public void setDataSource(AssetFileDescriptor fd) {
        // media3 reads assets by uri only, so a descriptor can't be played.
        postError();
    }

    /** The video view sets its preparing state after prepareAsync returns, so errors come after it. */
    private void postError() {
        main.post(() -> {
            // The listener may have been cleared by the time the post runs.
            if (mPlayerEventListener != null) {
                mPlayerEventListener.onError();
            }
        });
    }

    @Override
    public void start() {
        player.setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        player.setPlayWhenReady(false);
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void prepareAsync() {
        // Preparing with no data source set reports an error instead of failing on a null item.
        if (mediaItem == null) {
            postError();
            return;
        }
        // Set before prepare so the first ready state is taken as the end of preparing.
        preparing = true;
        try {
            player.setMediaItem(mediaItem);
            player.prepare();
        } catch (RuntimeException e) {
            // No media source for this kind of stream.
            preparing = false;
            postError();
        }
    }

    @Override
    public void reset() {
        player.stop();
        player.clearMediaItems();
        // Detaches the surface and clears both flags, so the same player can take the next source.
        player.setVideoSurface(null);
        preparing = false;
        buffering = false;
    }

    @Override
    public boolean isPlaying() {
        int state = player.getPlaybackState();
        // A paused player in the ready state gives false, and so does an idle one that would play
        // when ready.
        return (state == Player.STATE_READY || state == Player.STATE_BUFFERING) && player.getPlayWhenReady();
    }

    @Override
    public void seekTo(long time) {
        player.seekTo(time);
    }

    @Override
    public void release() {
        // Removing the listener first stops callbacks from the released player; initPlayer must
        // run again before any further use.
        player.removeListener(this);
        player.release();
        preparing = false;
        buffering = false;
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        long duration = player.getDuration();
        // ExoPlayer gives a negative value while the duration is unknown, such as before
        // preparing; it is reported as 0.
        return duration < 0 ? 0 : duration;
    }

    @Override
    public int getBufferedPercentage() {
        return player.getBufferedPercentage();
    }

    @Override
    public void setSurface(Surface surface) {
        player.setVideoSurface(surface);
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        player.setVideoSurfaceHolder(holder);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        // ExoPlayer has one volume, so the channels are averaged: 1.0 and 0.5 give 0.75.
        player.setVolume((leftVolume + rightVolume) / 2);
    }

    @Override
    public void setLooping(boolean isLooping) {
        player.setRepeatMode(isLooping ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
    }

    @Override
    public void setOptions() {
        // Playback starts as soon as the stream is ready, without a separate start call.
        player.setPlayWhenReady(true);
    }

    @Override
    public void setSpeed(float speed) {
        player.setPlaybackParameters(new PlaybackParameters(speed));
    }

    @Override
    public float getSpeed() {
        return player.getPlaybackParameters().speed;
    }

    @Override
    public long getTcpSpeed() {
        // ExoPlayer reports no download rate to its core.
        return 0;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (mPlayerEventListener == null) {
            return;
        }
        // While preparing, buffering states are swallowed and only ready counts, reporting
        // prepared and then the start of rendering.
        if (preparing) {
            if (state == Player.STATE_READY) {
                preparing = false;
                mPlayerEventListener.onPrepared();
                mPlayerEventListener.onInfo(MEDIA_INFO_RENDERING_START, 0);
            }
            return;
        }
        switch (state) {
            case Player.STATE_BUFFERING:
                buffering = true;
                mPlayerEventListener.onInfo(MEDIA_INFO_BUFFERING_START, getBufferedPercentage());
                break;
            case Player.STATE_READY:
                // Buffering end is reported only after a reported start, so the two stay paired.
                if (buffering) {
                    buffering = false;
                    mPlayerEventListener.onInfo(MEDIA_INFO_BUFFERING_END, getBufferedPercentage());
                }
                break;
            case Player.STATE_ENDED:
                mPlayerEventListener.onCompletion();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        // Cleared so an error while preparing ends that phase; the next prepareAsync sets it
        // again.
        preparing = false;
        if (mPlayerEventListener != null) {
            mPlayerEventListener.onError();
        }
    }

    @Override
    public void onVideoSizeChanged(@NonNull VideoSize size) {
        if (mPlayerEventListener != null) {
            mPlayerEventListener.onVideoSizeChanged(size.width, size.height);
        }
    }
}
