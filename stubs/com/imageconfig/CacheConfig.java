package com.imageconfig;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.diskcache.ContextHolder;

/**
 * Stands in for Glide's InternalCacheDiskCacheFactory (final, its directory getter private): a
 * disk cache factory under the app's internal cache directory whose getter is readable.
 */
public final class CacheConfig extends DiskLruCacheFactory {
    public final ContextHolder dirSource;

    public CacheConfig(Context context) {
        this(new ContextHolder(context));
    }

    private CacheConfig(ContextHolder dirSource) {
        super(dirSource, DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE);
        this.dirSource = dirSource;
    }
}
