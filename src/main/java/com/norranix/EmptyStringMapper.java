/*
 * Function1 that maps any ValueParameterDescriptor to an empty string, shared through the single
 * INSTANCE.
 */
package com.norranix;

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

import org.jetbrains.annotations.NotNull;

public final class EmptyStringMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final EmptyStringMapper INSTANCE;
    
    static {
        EmptyStringMapper instance;
        instance = new EmptyStringMapper();
        INSTANCE = instance;
    }
    
    public EmptyStringMapper() {
        super(1);
    }
    
    @NotNull
    public final CharSequence invoke(ValueParameterDescriptor declaration) {
        // The argument is ignored, so null and non-null descriptors both yield "".
        return "";
    }
    
    @Override
    public Object invoke(Object p1) {
        // A non-ValueParameterDescriptor argument throws ClassCastException; null passes through.
        return invoke((ValueParameterDescriptor) p1);
    }
}
