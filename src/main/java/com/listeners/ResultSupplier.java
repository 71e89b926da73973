package com.listeners;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Zero-argument supplier selected by kind. Any kind above 2 returns the target cast to List.
 */
public final class ResultSupplier implements com.zOo.m64 {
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
                return com.ddl.vkW.m64;
            case 1:
                com.XPV.byK holder = (com.XPV.byK) obj;
                return com.aM5.m64.byK("Scope for type parameter " + ((com.rim.DVv) holder.IuK).gzN(), ((com.r1D.uZR) holder.V3Y).getUpperBounds());
            case 2:
                com.r1D.wgg scope = (com.r1D.wgg) obj;
                scope.getClass();
                // A HashSet merges both lookups for every name, so duplicates collapse. An empty
                // name set yields an empty set.
                HashSet hashSet = new HashSet();
                for (com.rim.DVv name : (Set<com.rim.DVv>) scope.Pun.tYG.invoke()) {
                    com.pf5.u2N location = com.pf5.u2N.FOR_NON_TRACKED_SCOPE;
                    hashSet.addAll(scope.gzN(name, location));
                    hashSet.addAll(scope.eww(name, location));
                }
                return hashSet;
            default:
                return (List) obj;
        }
    }
}
