package com.web;

import com.util.ContextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.TextStreamsKt;

/** The article page's web assets: a copy cached in the app's files under www/, else the bundled one. */
public final class WebAssets {
    /** The cache directory of the web assets, resolved on first use. */
    public static final Lazy<File> loader = LazyKt.lazy(() -> new File(ContextUtils.INSTANCE.getApp().getFilesDir(), "www"));

    private WebAssets() {
    }

    /** The path the cached copy of [name] has (the file may not exist). */
    public static String cachedPath(String name) {
        return new File(loader.getValue(), name).getPath();
    }

    /** The whole stream as UTF-8 text; the stream is closed. */
    public static String readText(InputStream stream) throws IOException {
        try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            return TextStreamsKt.readText(reader);
        }
    }
}
