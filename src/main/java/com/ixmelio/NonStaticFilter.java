package com.ixmelio;

import com.model.ClassElement;
import com.jvmfunctions.Function1;
import com.jvminternal.Intrinsics;
import com.jvminternal.Lambda;
import com.reflectelements.ReflectMember;

import java.lang.reflect.Modifier;

import org.jetbrains.annotations.NotNull;

public final class NonStaticFilter extends Lambda implements Function1 {
    public static final NonStaticFilter INSTANCE = new NonStaticFilter();

    public NonStaticFilter() {
        super(1);
    }

    @NotNull
    public final Boolean invoke(@NotNull ClassElement element) {
        Intrinsics.Pun(element, "it");
        return !Modifier.isStatic(((ReflectMember) element).getMember().getModifiers());
    }

    @Override
    public Object invoke(Object o) {
        return invoke((ClassElement) o);
    }
}
