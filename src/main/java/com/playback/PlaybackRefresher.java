package com.playback;

/** Refreshes what the player shows (SwitchRunnable kind 11). */
public interface PlaybackRefresher {
    void refresh();
}
