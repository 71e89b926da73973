// Stand-in for emoji2's FontRequestEmojiCompatConfig as the default config finds it, with its
// metadata loader (kept protected by emoji2 1.0.0) reachable as loader.
package com.font;

import android.content.Context;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiConfigAccess;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

public final class FontProvider {
    public final FontLoader loader;

    private FontProvider(FontRequestEmojiCompatConfig config) {
        this.loader = new FontLoader(config, EmojiConfigAccess.metadataLoader(config));
    }

    /** The device's emoji font provider config, or null when the device has none. */
    public static FontProvider create(Context context) {
        FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(context);
        return config == null ? null : new FontProvider(config);
    }
}
