// Stands in for media3's NetworkTypeObserver (its update step is private there): it watches
// connectivity broadcasts (DispatchRunnable), keeps the current network type
// (media3's C.NETWORK_TYPE_* values) and tells its listeners when it changes.
package com.core;

import android.content.Context;

import com.player.dispatch.DispatchRunnable;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class NetworkTypeObserver {
    public final Executor executor;
    private final CopyOnWriteArrayList<IntConsumer> listeners = new CopyOnWriteArrayList<>();
    private final Object lock = new Object();
    private int networkType;

    public NetworkTypeObserver(Context context, Executor executor) {
        this.executor = executor;
        executor.execute(new DispatchRunnable(this, context.getApplicationContext(), 19));
    }

    public void addListener(IntConsumer listener) {
        listeners.add(listener);
        executor.execute(() -> listener.accept(getNetworkType()));
    }

    public int getNetworkType() {
        synchronized (lock) {
            return networkType;
        }
    }

    public void updateNetworkType(int type) {
        synchronized (lock) {
            if (networkType == type) {
                return;
            }
            networkType = type;
        }
        for (IntConsumer listener : listeners) {
            listener.accept(type);
        }
    }
}
