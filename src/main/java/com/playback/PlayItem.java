package com.playback;

/** One item of a play queue; such items keep their given order. */
public interface PlayItem {
}
