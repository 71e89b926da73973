// Stand-in for the worker of com.schedule.LatchedTask (library not identified): prepare() gives
// the calling thread a looper once, so the offers run after it can post to it.
package com.rentatro;

import android.os.Looper;

public final class Worker {
    public void prepare() {
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
    }
}
