package com.FhZ;

/**
 * Stands in for an R8-merged class of AndroidVideoCache (not served); it is the cache's disk
 * usage policy, an LRU limited to maxFiles files (TotalCountLruDiskUsage).
 */
public final class uZR {
    public final int maxFiles;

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
