/*
 * Wraps a lock object. syncPoint briefly takes and releases the lock, so a caller waits until any
 * other holder leaves its synchronized block.
 */
package com.alletro;

import android.os.Handler;
import android.os.Looper;

import com.callback.DispatchCallback;

public final class SyncLock {
    public static SyncLock shared;
    public final Object lock;

    public SyncLock() {
        this.lock = new Object();
        new Handler(Looper.getMainLooper(), new DispatchCallback(this, 1));
    }

    public SyncLock(Object lock) {
        this.lock = lock;
    }

    public void syncPoint() {
        synchronized (this.lock) {
        }
    }
}
