// Reaches Lottie 6.1 NetworkCache's package-private writeTempCacheFile and its private parentDir() and
// filenameForUrl() (the app's merged copy of NetworkFetcher.fromInputStream uses them).
package com.airbnb.lottie.network;

import static com.reflect.PrivateMembers.call;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class NetworkCacheAccess {
    private NetworkCacheAccess() {
    }

    public static File writeTempFile(NetworkCache cache, String url, InputStream stream, FileExtension extension)
            throws IOException {
        return cache.writeTempCacheFile(url, stream, extension);
    }

    public static File cacheDir(NetworkCache cache) {
        return (File) call(NetworkCache.class, cache, "parentDir", new Class<?>[0]);
    }

    public static String fileName(String url, FileExtension extension, boolean isTemp) {
        return (String) call(NetworkCache.class, null, "filenameForUrl",
                new Class<?>[]{String.class, FileExtension.class, boolean.class}, url, extension, isTemp);
    }
}
