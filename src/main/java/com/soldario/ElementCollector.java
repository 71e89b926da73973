package com.soldario;

import com.basics.Unit;
import com.jvmfunctions.Function2;
import com.jvminternal.IntRef;
import com.jvminternal.Intrinsics;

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
        Intrinsics.Pun(unit, "<unused var>");
        Intrinsics.Pun(element, "element");
        Context2[] contextArr = this.elements;
        int i = this.index.element;
        this.index.element += 1;
        contextArr[i] = element;
        return Unit.INSTANCE;
    }
}
