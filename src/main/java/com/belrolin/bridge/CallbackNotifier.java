package com.belrolin.bridge;

import com.X62.aZT;
import com.gcB.V3Y;

import java.util.ArrayList;
import java.util.Iterator;

// 可观察属性：值变化后依次调用持有者的全部观察回调。
public final class CallbackNotifier extends com.kQc.m64 {
    public final Object target;
    public final SkeletonConfig holder;

    public CallbackNotifier(final Object target, final Object initialArgument, final SkeletonConfig holder) {
        super(initialArgument);
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final void m64(final V3Y property) {
        aZT.Pun(property, "property");
        // Observers run in list order. The cast needs an ArrayList, and adding an observer inside
        // a callback throws ConcurrentModificationException.
        final Iterator<com.zOo.m64> iterator = ((ArrayList<com.zOo.m64>) holder.observers).iterator();
        while (iterator.hasNext()) {
            iterator.next().invoke();
        }
    }
}
