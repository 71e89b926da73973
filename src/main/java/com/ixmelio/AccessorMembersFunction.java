package com.ixmelio;

import com.dalrolor.CollectionUtils;
import com.functiondecls.FunctionDecl;
import com.jvmfunctions.Function1;
import com.jvminternal.Intrinsics;
import com.jvminternal.Lambda;
import com.lists.SelectionArgs;
import com.namedecls.NamedDecl;
import com.names.MemberName;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public final class AccessorMembersFunction extends Lambda implements Function1 {
    final /* synthetic */ FunctionDecl $function;
    final /* synthetic */ ClassMembersLookup this$0;

    public AccessorMembersFunction(FunctionDecl function, ClassMembersLookup scope) {
        super(1);
        this.$function = function;
        this.this$0 = scope;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((MemberName) o);
    }

    @NotNull
    public final Collection<FunctionDecl> invoke(@NotNull MemberName accessorName) {
        Intrinsics.Pun(accessorName, "accessorName");
        if (Intrinsics.areEqual(((NamedDecl) $function).getName(), accessorName)) {
            return SelectionArgs.listOf($function);
        }
        return CollectionUtils.plus(ClassMembersLookup.ownFunctions(this.this$0, accessorName), ClassMembersLookup.inheritedFunctions(this.this$0, accessorName));
    }
}
