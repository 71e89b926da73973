// Stand-in for a library's shared media3 allocator (R8-merged, not identified): one allocator
// for several tasks, with a usage counter per task.
package com.sharing;

import androidx.media3.exoplayer.upstream.Allocator;

import java.util.HashMap;
import java.util.Map;

public final class SharedAllocator {
    public final Allocator delegate;
    public final Map<com.britetec.TaskKey, UsageCounter> counters = new HashMap<>();

    public SharedAllocator(Allocator delegate) {
        this.delegate = delegate;
    }
}
