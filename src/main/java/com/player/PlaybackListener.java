package com.player;

/**
 * Told of the full-screen player's video size and completion changes.
 */
public interface PlaybackListener {
    void onSizeChanged(int width, int height);

    void onCompletionChanged(boolean isCompleted);
}
