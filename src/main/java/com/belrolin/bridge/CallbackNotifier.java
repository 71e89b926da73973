/*
 * Kotlin observable property that, after every assignment through the delegate, runs each callback
 * in the holder's observer list in list order. It passes none of the property, old value or new
 * value to the callbacks. It does not compare the values, so assigning an equal value still fires
 * every callback. The target reference is stored but not read here.
 */
package com.belrolin.bridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Iterator;

// 可观察属性：值变化后依次调用持有者的全部观察回调。
public final class CallbackNotifier extends ObservableProperty<Object> {
    public final Object target;
    public final SkeletonConfig holder;

    public CallbackNotifier(final Object target, final Object initialArgument, final SkeletonConfig holder) {
        super(initialArgument);
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final void afterChange(final KProperty<?> property, final Object oldValue, final Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // The observers field is cast to an ArrayList of Function0. A callback that adds to or
        // removes from that list while this loop runs makes the fail-fast iterator throw
        // ConcurrentModificationException.
        final Iterator<Function0> iterator = ((ArrayList<Function0>) holder.observers).iterator();
        while (iterator.hasNext()) {
            iterator.next().invoke();
        }
    }
}
