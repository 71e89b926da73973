// Reaches Lottie 6.1 NetworkCache's package-private writeTempCacheFile and its private parentDir() and
// filenameForUrl() (the app's merged copy of NetworkFetcher.fromInputStream uses them).
package com.airbnb.lottie.network;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

public final class NetworkCacheAccess {
    private NetworkCacheAccess() {
    }

    public static File writeTempFile(NetworkCache cache, String url, InputStream stream, FileExtension extension)
            throws IOException {
        return cache.writeTempCacheFile(url, stream, extension);
    }

    public static File cacheDir(NetworkCache cache) {
        try {
            Method method = NetworkCache.class.getDeclaredMethod("parentDir");
            method.setAccessible(true);
            return (File) method.invoke(cache);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("parentDir", e);
        }
    }

    public static String fileName(String url, FileExtension extension, boolean isTemp) {
        try {
            Method method = NetworkCache.class.getDeclaredMethod("filenameForUrl", String.class, FileExtension.class,
                    boolean.class);
            method.setAccessible(true);
            return (String) method.invoke(null, url, extension, isTemp);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("filenameForUrl", e);
        }
    }
}
