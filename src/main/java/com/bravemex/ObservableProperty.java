/*
 * Holds one value for a Kotlin property delegate: getValue returns the stored value, while
 * setValue calls beforeChange, stores the new value, then calls afterChange, so a subclass can
 * override those two empty hooks to react around each assignment.
 */
package com.bravemex;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public abstract class ObservableProperty {
    public Object value;

    public ObservableProperty(Object initialValue) {
        this.value = initialValue;
    }

    public void afterChange(KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
    }

    public void beforeChange(KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
    }

    public final Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    /**
     * thisRef is never read; only property is checked for null, and both hooks receive that same
     * property.
     */
    public final void setValue(Object thisRef, KProperty property, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        beforeChange(property);
        this.value = newValue;
        afterChange(property);
    }

    @Override
    public final String toString() {
        return "ObservableProperty(value=" + this.value + ")";
    }
}
