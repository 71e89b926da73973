/*
 * Lazily builds one Glide disk cache per holder, using double-checked locking on a volatile field
 * so concurrent callers end up sharing a single instance. The cache lives in a subdirectory of the
 * app cache directory, reached through the CacheConfig's directory source. A no-op
 * DiskCacheAdapter is used when that directory cannot be obtained or created.
 */
package com.image.cache;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskCacheAdapter;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.diskcache.ContextHolder;
import com.imageconfig.CacheConfig;

import java.io.File;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DiskCacheHolder {
    /**
     * Typed Object but holds only a DiskCache once set; volatile so that the unlocked first check
     * in getDiskCache sees a fully built instance.
     */
    public volatile Object diskCache;
    public final Object cacheHost;

    public DiskCacheHolder() {
        this.cacheHost = new CopyOnWriteArraySet();
    }

    public DiskCacheHolder(CacheConfig imageManager) {
        this.cacheHost = imageManager;
    }

    /**
     * The body casts cacheHost to CacheConfig, so this needs a holder built with the CacheConfig
     * constructor.
     */
    public DiskCache getDiskCache() {
        if (((DiskCache) this.diskCache) == null) {
            synchronized (this) {
                File file;
                if (((DiskCache) this.diskCache) == null) {
                    File cacheDir = ((ContextHolder) ((CacheConfig) this.cacheHost).dirSource).context.getCacheDir();
                    if (cacheDir == null) {
                        file = null;
                    } else {
                        file = new File(cacheDir, "image_manager_disk_cache");
                    }
                    // mkdirs returns false for a directory that already exists, so the second test
                    // accepts an existing directory; a plain file at that path leaves the field
                    // null.
                    this.diskCache = (file == null || !(file.mkdirs() || (file.exists() && file.isDirectory()))) ? null : DiskLruCacheWrapper.create(file, DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE);
                }
                // Falls back when no usable cache directory exists
                if (((DiskCache) this.diskCache) == null) {
                    // Once the adapter is stored the field is non-null, so later calls return it
                    // and never try the directory again.
                    this.diskCache = new DiskCacheAdapter();
                }
            }
        }
        return (DiskCache) this.diskCache;
    }
}
