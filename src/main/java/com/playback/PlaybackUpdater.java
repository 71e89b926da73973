package com.playback;

/** Updates the playback state. */
public interface PlaybackUpdater {
    void update();
}
