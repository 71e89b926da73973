// Stand-in for Coil 2.4's internal StrongMemoryCache, the part its EmptyStrongMemoryCache (the app's
// merged copy) implements: put hands a bitmap on, lookup finds one, trim frees memory.
package com.memory;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface StrongCache {
    void put(MemoryCache.Key key, Bitmap bitmap, Map extras);

    MemoryCache.Value lookup(MemoryCache.Key key);

    void trim(int level);
}
