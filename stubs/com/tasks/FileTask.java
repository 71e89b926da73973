// Stand-in for AndroidVideoCache's LruDiskUsage touch task (the library is not served): marks a
// cache file as just used, then deletes the least recently used files until the disk usage
// policy accepts what is left.
package com.tasks;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.Callable;

public final class FileTask implements Callable<Void> {
    private final com.FhZ.uZR diskUsage;
    private final File file;
    public final int kind;

    public FileTask(com.FhZ.uZR diskUsage, File file, int kind) {
        this.diskUsage = diskUsage;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public Void call() {
        file.setLastModified(System.currentTimeMillis());
        File[] files = file.getParentFile().listFiles();
        if (files == null) {
            return null;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long totalSize = 0;
        for (File cached : files) {
            totalSize += cached.length();
        }
        int totalCount = files.length;
        for (File cached : files) {
            if (diskUsage.accept(totalSize, totalCount)) {
                break;
            }
            long length = cached.length();
            if (cached.delete()) {
                totalSize -= length;
                --totalCount;
            }
        }
        return null;
    }
}
