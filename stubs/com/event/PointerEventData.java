// Stand-in for Compose ui's InternalPointerEvent (Compose is not served): the pointer changes of one
// event, by pointer id.
package com.event;

import androidx.collection.LongSparseArray;

public final class PointerEventData {
    public final LongSparseArray<Object> changes;

    public PointerEventData(LongSparseArray<Object> changes) {
        this.changes = changes;
    }
}
