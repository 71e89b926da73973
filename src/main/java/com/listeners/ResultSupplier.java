/*
 * Implements a no-argument function whose result depends on the kind given with the target: kind 0
 * dismisses a LoadingDialog and returns Unit, kind 1 builds an intersection scope over a type
 * parameter's upper bounds, kind 2 gathers descriptors from a scope, and any other kind returns
 * the target itself as a List.
 */
package com.listeners;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ResultSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ResultSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.zOo.m64
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((com.app.dialog.LoadingDialog) obj).dismiss();
                return kotlin.Unit.INSTANCE;
            case 1:
                com.XPV.byK holder = (com.XPV.byK) obj;
                // The scope's debug name is built from holder.IuK as a Name, and the bounds come
                // from holder.V3Y as a TypeParameterDescriptor.
                return kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope.create("Scope for type parameter " + ((kotlin.reflect.jvm.internal.impl.name.Name) holder.IuK).asString(), ((kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor) holder.V3Y).getUpperBounds());
            case 2:
                com.r1D.wgg scope = (com.r1D.wgg) obj;
                scope.getClass();
                // A HashSet merges the functions and variables found for every name in the set
                // from scope.Pun.tYG, dropping duplicates across names.
                HashSet hashSet = new HashSet();
                for (kotlin.reflect.jvm.internal.impl.name.Name name : (Set<kotlin.reflect.jvm.internal.impl.name.Name>) scope.Pun.tYG.invoke()) {
                    kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation location = kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation.FOR_NON_TRACKED_SCOPE;
                    hashSet.addAll(scope.getContributedFunctions(name, location));
                    hashSet.addAll(scope.getContributedVariables(name, location));
                }
                return hashSet;
            default:
                return (List) obj;
        }
    }
}
