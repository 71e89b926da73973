// Stand-in for media3's ExoPlayerImpl.ComponentListener (private): the listener of a player's
// surface, video, text and metadata outputs. player stands for the ExoPlayerImpl it belongs to,
// whose state is the player's current media metadata (ExoPlayerImpl.mediaMetadata, private).
package com.surface;

import androidx.media3.common.MediaMetadata;

public final class SurfaceListener {
    public final PlayerFields player = new PlayerFields();

    /** The ExoPlayerImpl fields the listener reads. */
    public static final class PlayerFields {
        public MediaMetadata state = MediaMetadata.EMPTY;
    }
}
