/*
 * Maps an accessor name to the function descriptors that can back it, as a one-argument Kotlin
 * lambda. The captured function wins outright when its name matches. Otherwise the captured class
 * member scope supplies the functions declared in the class under that name, followed by those it
 * inherits. Both captured values are set in the constructor before invoke can run.
 */
package com.ixmelio;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.Named;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScopeAccess;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public final class AccessorMembersFunction extends Lambda implements Function1 {
    /**
     * Function whose own name short-circuits the lookup.
     */
    final /* synthetic */ SimpleFunctionDescriptor $function;
    /**
     * Scope queried for own and inherited functions when the name differs.
     */
    final /* synthetic */ LazyJavaClassMemberScope this$0;

    public AccessorMembersFunction(SimpleFunctionDescriptor function, LazyJavaClassMemberScope scope) {
        super(1);
        this.$function = function;
        this.this$0 = scope;
    }

    @Override
    public Object invoke(Object o) {
        // Bridge for the untyped Function1 contract; an argument that is not a Name fails the
        // cast.
        return invoke((Name) o);
    }

    @NotNull
    public final Collection<SimpleFunctionDescriptor> invoke(@NotNull Name accessorName) {
        Intrinsics.checkNotNullParameter(accessorName, "accessorName");
        // Example: if the captured function is named getFoo and accessorName is getFoo, the result
        // is a one-element list and the scope is never queried.
        if (Intrinsics.areEqual(((Named) $function).getName(), accessorName)) {
            return CollectionsKt.listOf($function);
        }
        // The concatenation puts own functions before inherited ones and does not drop entries
        // that appear in both lists.
        return CollectionsKt.plus(LazyJavaClassMemberScopeAccess.ownFunctions(this.this$0, accessorName), (Iterable) LazyJavaClassMemberScopeAccess.inheritedFunctions(this.this$0, accessorName));
    }
}
