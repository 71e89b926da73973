/*
 * Context with no elements that acts as the neutral value: get finds nothing, fold returns the
 * initial value, plus returns the other context and minusKey returns itself.
 */
package com.soldario;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyContext implements Context2, Serializable {
    @NotNull
    public static final EmptyContext INSTANCE = new EmptyContext();
    private static final long serialVersionUID = 0;

    /**
     * Deserialization resolves to INSTANCE, so reference comparisons with the singleton keep
     * holding.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    @Nullable
    public <E extends Element> E get(@NotNull Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public <R> R fold(R r, @NotNull Function2 function2) {
        Intrinsics.checkNotNullParameter(function2, "operation");
        return r;
    }

    @Override
    @NotNull
    public Context2 plus(@NotNull Context2 context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        return context2;
    }

    @Override
    @NotNull
    public Context2 minusKey(@NotNull Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    /**
     * Constant hash, consistent with every copy resolving to the same instance.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
