package com.image.cache;

import com.diskcache.CacheStore;
import com.diskcache.ContextHolder;
import com.diskcache.DirectoryCacheStore;
import com.fallback.FallbackStore;
import com.imageconfig.CacheConfig;

import java.io.File;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DiskCacheHolder {
    public volatile Object diskCache;
    public final Object cacheHost;

    public DiskCacheHolder() {
        this.cacheHost = new CopyOnWriteArraySet();
    }

    public DiskCacheHolder(CacheConfig imageManager) {
        this.cacheHost = imageManager;
    }

    /**
     * Double-checked lazy init: the volatile field makes a published store visible fully built.
     * Only holders built with a CacheConfig can call this, or the cast throws. The result is never
     * null.
     */
    public CacheStore getDiskCache() {
        if (((CacheStore) this.diskCache) == null) {
            synchronized (this) {
                File file;
                if (((CacheStore) this.diskCache) == null) {
                    File cacheDir = ((ContextHolder) ((CacheConfig) this.cacheHost).dirSource).context.getCacheDir();
                    if (cacheDir == null) {
                        file = null;
                    } else {
                        file = new File(cacheDir, "image_manager_disk_cache");
                    }
                    // mkdirs returns false for an existing directory, so the exists/isDirectory
                    // check is what accepts it.
                    this.diskCache = (file == null || !(file.mkdirs() || (file.exists() && file.isDirectory()))) ? null : new DirectoryCacheStore(file);
                }
                // Falls back when no usable cache directory exists
                if (((CacheStore) this.diskCache) == null) {
                    this.diskCache = new FallbackStore(7);
                }
            }
        }
        return (CacheStore) this.diskCache;
    }
}
