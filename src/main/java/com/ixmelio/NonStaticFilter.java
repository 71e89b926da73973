/*
 * Predicate that keeps only non-static Java members, judged by the modifiers of the underlying
 * reflected member; INSTANCE is a shared copy with no state.
 */
package com.ixmelio;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaMember;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember;

import java.lang.reflect.Modifier;

import org.jetbrains.annotations.NotNull;

public final class NonStaticFilter extends Lambda implements Function1 {
    public static final NonStaticFilter INSTANCE = new NonStaticFilter();

    public NonStaticFilter() {
        super(1);
    }

    @NotNull
    public final Boolean invoke(@NotNull JavaMember element) {
        Intrinsics.checkNotNullParameter(element, "it");
        // The cast requires a reflection-backed member, so any other JavaMember implementation
        // throws ClassCastException. Example: a static field yields false and an instance method
        // yields true.
        return !Modifier.isStatic(((ReflectJavaMember) element).getMember().getModifiers());
    }

    @Override
    public Object invoke(Object o) {
        // Bridge for the untyped Function1 contract.
        return invoke((JavaMember) o);
    }
}
