package com.dralafen;

import com.dalrolor.ServiceFactory;
import com.torvelia.InitTask;
import com.internal.Intrinsics;
import com.lazy.LazyValue;
import com.lazyinit.LazyInit;
import com.service.ServiceCreator;

import java.util.LinkedHashMap;

public abstract class InstanceCache {
    public static ServiceFactory serviceFactory;
    public static final LazyValue lazyFactory = LazyInit.create(
            new InitTask(7));
    public static final LinkedHashMap instances = new LinkedHashMap();

    // Get instance by class, creating and caching it on first use
    public static Object getInstance(Class setKey) {
        Object instance = instances.get(setKey);
        // null results are rejected before put, so a missing entry is the only way to get null
        // here.
        if (instance == null) {
            // The factory is built lazily on the first cache miss.
            instance = ((ServiceCreator)lazyFactory.getValue()).create(setKey);
            Intrinsics.checkNotNullExpressionValue(instance, "create(...)");
            instances.put(setKey, instance);
        }
        return instance;
    }
}
