package com.playback;

/** The track chosen in a group; -1 for none. */
public final class TrackSelection {
    public int selectedIndex = -1;
}
