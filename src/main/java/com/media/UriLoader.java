package com.media;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

/**
 * Loads a video URI into a player. Only the active loader plays: a URI given while inactive waits
 * until setActive(true). load is ignored while a load is in progress.
 */
public final class UriLoader {
    public final Player player;
    public boolean loading;
    public boolean active;
    public Uri pendingUri;

    public UriLoader(Player player) {
        this.player = player;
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
