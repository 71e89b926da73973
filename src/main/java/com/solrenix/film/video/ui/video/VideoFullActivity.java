package com.solrenix.film.video.ui.video;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The full-screen player screen; it counts the size changes and completions its player reports.
 */
public class VideoFullActivity extends AppCompatActivity {
    private final Stats stats = new Stats();

    public Stats getStats() {
        return stats;
    }

    public static final class Stats {
        public int sizeChangeCount;
        public int completionCount;
    }
}
