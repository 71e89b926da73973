package com.listeners;

/** Told the playback progress each time a player control component receives it, in milliseconds. */
public interface OnProgressListener {
    void onProgress(int duration, int position);
}
