// Stand-in for AndroidVideoCache's Files.makeDir (the library is not served).
package com.fileutil;

import java.io.File;
import java.io.IOException;

public final class DirectoryUtil {
    private DirectoryUtil() {
    }

    public static void ensureDirectory(File directory) throws IOException {
        if (directory.exists()) {
            if (!directory.isDirectory()) {
                // Unlike AndroidVideoCache, which throws IllegalArgumentException here, this stub
                // throws IOException.
                throw new IOException("File " + directory + " is not directory!");
            }
        } else if (!directory.mkdirs()) {
            throw new IOException(String.format("Directory %s can't be created", directory.getAbsolutePath()));
        }
    }
}
