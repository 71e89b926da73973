package com.dorririx;

import android.util.Log;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KProperty;

/** Small shared helpers of the player settings and picture-in-picture code. */
public final class Helpers {
    private Helpers() {
    }

    /** Logs a label and a value as one debug line. */
    public static void logPair(String label, String value) {
        Log.d("Helpers", label + value);
    }

    /** The property metadata of a delegated read-write property of [owner]. */
    public static KProperty propertyReference(Class owner, String name, String signature, int flags, ReflectionFactory factory) {
        return factory.mutableProperty1(new MutablePropertyReference1Impl(owner, name, signature, flags));
    }
}
