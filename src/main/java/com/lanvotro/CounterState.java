package com.lanvotro;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/** A counter whose count is kept by the delegate StateStore.countDelegate. */
public final class CounterState {
    /** The delegated properties, in declaration order: count. */
    public static final KProperty[] delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(CounterState.class, "count", "getCount()I", 0))
    };

    public int getCount() {
        return (Integer) StateStore.countDelegate.getValue(this, delegatedProperties[0]);
    }
}
