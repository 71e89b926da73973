package com.playback;

/** Refreshes what the player shows. */
public interface PlaybackRefresher {
    void refresh();
}
