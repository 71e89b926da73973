/*
 * Fold operation that copies each visited element into a shared array, using a shared index as the
 * write cursor. The array needs at least as many slots as there are elements. Elements land in
 * fold order, and afterwards the index holds how many were written.
 */
package com.soldario;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

public final class ElementCollector implements Function2 {
    public final Context2[] elements;
    public final IntRef index;

    public ElementCollector(Context2[] contextArr, IntRef intRef) {
        this.elements = contextArr;
        this.index = intRef;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = (Unit) first;
        Element element = (Element) second;
        Intrinsics.checkNotNullParameter(unit, "<unused var>");
        Intrinsics.checkNotNullParameter(element, "element");
        Context2[] contextArr = this.elements;
        int i = this.index.element;
        // Post-increment: the slot written is the old index value. For example, index 2 writes
        // elements[2] and leaves 3; an undersized array throws ArrayIndexOutOfBoundsException.
        this.index.element += 1;
        contextArr[i] = element;
        return Unit.INSTANCE;
    }
}
