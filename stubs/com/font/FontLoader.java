// Stand-in for emoji2's private FontRequestEmojiCompatConfig.FontRequestMetadataLoader: the lock
// and loading executor it keeps, and the load itself, done by the config's real loader.
package com.font;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.util.concurrent.Executor;

public final class FontLoader {
    public final Object lock = new Object();
    public Executor executor;
    private final FontRequestEmojiCompatConfig config;
    private final EmojiCompat.MetadataRepoLoader repoLoader;

    FontLoader(FontRequestEmojiCompatConfig config, EmojiCompat.MetadataRepoLoader repoLoader) {
        this.config = config;
        this.repoLoader = repoLoader;
    }

    public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        synchronized (lock) {
            if (executor != null) {
                config.setLoadingExecutor(executor);
            }
        }
        repoLoader.load(callback);
    }
}
