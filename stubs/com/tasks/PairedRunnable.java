// Stand-in for the two posted steps of androidx.core's ActivityRecreator (package-private in core
// 1.3.0) that R8 merged into one runnable (tag selects the step): one tells the lifecycle check
// which token is being recreated, the other unregisters the check from the application.
package com.tasks;

import android.app.Application;

import com.recreate.ActivityLifecycleCallbacks;

public final class PairedRunnable implements Runnable {
    private final Object first;
    private final Object second;
    private final int tag;

    public PairedRunnable(Object first, Object second, int tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (tag == 15) {
            ((ActivityLifecycleCallbacks) first).currentlyRecreatingToken = second;
        } else if (tag == 16) {
            ((Application) first).unregisterActivityLifecycleCallbacks((ActivityLifecycleCallbacks) second);
        } else {
            throw new IllegalArgumentException("tag " + tag);
        }
    }
}
