/*
 * Caches one service object per interface class, creating it through a lazily built Retrofit
 * instance the first time getInstance is asked for that class and returning the stored object on
 * every later call.
 */
package com.dralafen;

import com.ui.handlers.ServiceFactory;
import com.torvelia.InitTask;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

import java.util.LinkedHashMap;

public abstract class InstanceCache {
    public static ServiceFactory serviceFactory;
    public static final Lazy lazyFactory = LazyKt.lazy(
            new InitTask(7));
    public static final LinkedHashMap instances = new LinkedHashMap();

    // Get instance by class, creating and caching it on first use
    public static Object getInstance(Class setKey) {
        Object instance = instances.get(setKey);
        if (instance == null) {
            // The lazy Retrofit is first built here, on the first cache miss, and each later miss
            // reuses that same instance.
            instance = ((Retrofit)lazyFactory.getValue()).create(setKey);
            Intrinsics.checkNotNullExpressionValue(instance, "create(...)");
            instances.put(setKey, instance);
        }
        return instance;
    }
}
