/*
 * Kotlin function of no arguments whose invoke always returns null, even though its return type is
 * Set. INSTANCE is the shared object that LazyHolder uses as its lazy initializer.
 */
package com.support;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Set;

import org.jetbrains.annotations.Nullable;

public final class EmptySetSupplier extends Lambda implements Function0 {
    public static final EmptySetSupplier INSTANCE = new EmptySetSupplier();

    public EmptySetSupplier() {
        super(0);
    }

    @Override
    @Nullable
    public final Set<Object> invoke() {
        return null;
    }
}
