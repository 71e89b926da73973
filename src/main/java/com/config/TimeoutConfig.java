package com.config;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.text.SubtitleParser;

import com.fensadex.ExtractorsFactory;

import java.util.Map;

/**
 * Small callbacks in one class; kind selects which one runs. The one here is the extractors
 * factory that creates no extractors (ExtractorsFactory.DEFAULT).
 */
public final class TimeoutConfig implements ExtractorsFactory {
    public final int kind;

    public TimeoutConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        if (kind != 19) {
            throw new IllegalStateException("kind " + kind + " creates no extractors");
        }
        return new Extractor[0];
    }

    // The setters change nothing on a factory that creates no extractors.
    @Override
    public ExtractorsFactory clearFlags() {
        return this;
    }

    @Override
    public ExtractorsFactory setConstantBitrateSeeking(boolean enabled) {
        return this;
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory listener) {
        return this;
    }
}
