package com.listeners;

/** A listener of the playback progress, the type TikTokView's setOnProgressListener takes. */
public interface OnProgressListener {
}
