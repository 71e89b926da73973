/*
 * A zero-argument function object whose shared INSTANCE produces a Retrofit by calling the factory
 * stored in ServiceLocator.defaultRetrofitFactory each time it is invoked.
 */
package com.api;

import retrofit2.Retrofit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ApiServiceFactory extends Lambda implements Function0 {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    public ApiServiceFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final Retrofit invoke() {
        Function0 serviceFactory = ServiceLocator.defaultRetrofitFactory;
        // If the factory was never assigned, the Kotlin intrinsic below throws an
        // UninitializedPropertyAccessException naming the property, so the trailing throw null is
        // never reached.
        if (serviceFactory != null) {
            return (Retrofit) serviceFactory.invoke();
        }
        Intrinsics.throwUninitializedPropertyAccessException("defaultRetrofitFactory");
        throw null;
    }
}
