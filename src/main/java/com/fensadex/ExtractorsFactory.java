/*
 * Contract for creating extractors for a URI and a map, with setters that return a factory so
 * calls can be chained.
 */
package com.fensadex;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.text.SubtitleParser;

import com.config.TimeoutConfig;

import java.util.Map;

public interface ExtractorsFactory {
    public static final TimeoutConfig DEFAULT = new TimeoutConfig(19);

    Extractor[] createExtractors(Uri uri, Map map);

    ExtractorsFactory clearFlags();

    ExtractorsFactory setConstantBitrateSeeking(boolean enabled);

    ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory listener);
}
