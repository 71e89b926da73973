package com.playback;

/** The track chosen in a group; -1 for none (SwitchRunnable kind 12 resets it). */
public final class TrackSelection {
    public int selectedIndex = -1;
}
