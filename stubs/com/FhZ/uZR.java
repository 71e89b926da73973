package com.FhZ;

/**
 * Stands in for an R8-merged class of AndroidVideoCache (not served); it is the cache's disk
 * usage policy, an LRU limited to maxFiles files (TotalCountLruDiskUsage).
 */
public final class uZR {
    public final int maxFiles;
    /** The worker that touches used files and trims the cache (LruDiskUsage's worker thread). */
    public final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "video-cache-lru");
        thread.setDaemon(true);
        return thread;
    });

    public uZR(int maxFiles) {
        if (maxFiles <= 0) {
            throw new IllegalArgumentException("Max count must be positive number!");
        }
        this.maxFiles = maxFiles;
    }

    /** Whether a cache of this many files, totalSize bytes in all, may stay as it is. */
    public boolean accept(long totalSize, int totalCount) {
        return totalCount <= maxFiles;
    }
}
