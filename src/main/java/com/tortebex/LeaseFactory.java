package com.tortebex;

import com.layout.PendingLayout;
import com.loader.Loader;

public abstract class LeaseFactory {

    public static final Loader sharedLoader = new Loader();

    /**
     * Each call gets a new synchronized pool of the given size, but every session shares the one
     * static sharedLoader.
     */
    public static PendingLayout newSession(int size, ValueSupplier initializer) {
        androidx.core.util.Pools.SynchronizedPool cache = new androidx.core.util.Pools.SynchronizedPool(size);
        return new PendingLayout(
                cache,
                24,
                initializer,
                sharedLoader
        );
    }
}
