package com.playback;

/** One item of a play queue; ComparatorByKind kind 9 keeps such items in their given order. */
public interface PlayItem {
}
