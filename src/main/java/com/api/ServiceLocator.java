package com.api;

import com.endpoint.EndpointRegistry;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

/**
 * Where the app's API services come from: each service interface is created once from the Retrofit
 * instance that {@link #defaultRetrofitFactory} makes (set at start-up) and kept until the
 * endpoint changes.
 */
public final class ServiceLocator {
    /** Makes the Retrofit instance for the current endpoint. */
    public static Function0 defaultRetrofitFactory;

    private ServiceLocator() {
    }

    public static <T> T get(Class<T> service) {
        HashMap<String, Object> cache = EndpointRegistry.cache;
        synchronized (cache) {
            Object instance = cache.get(service.getName());
            if (instance == null) {
                instance = ApiServiceFactory.INSTANCE.invoke().create(service);
                cache.put(service.getName(), instance);
            }
            return service.cast(instance);
        }
    }
}
