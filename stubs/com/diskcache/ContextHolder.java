package com.diskcache;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

/**
 * Stands in for the cache directory getter of Glide's InternalCacheDiskCacheFactory, which Glide
 * keeps private: it finds the image cache under the app's internal cache directory.
 */
public final class ContextHolder implements DiskLruCacheFactory.CacheDirectoryGetter {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    @Override
    public File getCacheDirectory() {
        File cacheDir = context.getCacheDir();
        return cacheDir == null ? null : new File(cacheDir, "image_manager_disk_cache");
    }
}
