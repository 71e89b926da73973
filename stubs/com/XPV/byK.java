package com.XPV;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Stands in for what kotlin-reflect keeps private in AbstractTypeParameterDescriptor's lazy
 * member scope: the captured name of the type parameter (IuK) and its descriptor (V3Y).
 */
public final class byK {
    public final Name IuK;
    public final TypeParameterDescriptor V3Y;

    public byK(Name name, TypeParameterDescriptor descriptor) {
        this.IuK = name;
        this.V3Y = descriptor;
    }
}
