package com.playback;

/** Updates the playback state (SwitchRunnable kind 13). */
public interface PlaybackUpdater {
    void update();
}
