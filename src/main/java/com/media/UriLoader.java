package com.media;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import com.player.dispatch.DispatchRunnable;

/**
 * Loads a video URI into a player. Only the active loader plays: a URI given while inactive waits
 * until setActive(true). load is ignored while a load is in progress; loadLater posts it to the
 * main thread, which clears the flag first.
 */
public final class UriLoader {
    public final Player player;
    public boolean loading;
    public boolean active;
    public Uri pendingUri;

    public UriLoader(Player player) {
        this.player = player;
    }

    public void loadLater(Uri uri) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, uri, 5));
    }

    public void load(Uri uri) {
        if (loading) {
            return;
        }
        if (!active) {
            pendingUri = uri;
            return;
        }
        loading = true;
        try {
            player.setMediaItem(MediaItem.fromUri(uri));
            player.prepare();
            player.play();
        } finally {
            loading = false;
        }
    }

    public void setActive(boolean active) {
        this.active = active;
        if (active && pendingUri != null) {
            Uri uri = pendingUri;
            pendingUri = null;
            load(uri);
        } else if (!active) {
            player.pause();
        }
    }
}
