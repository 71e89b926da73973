// Stand-in for androidx.collection's MutableIntObjectMap (collection 1.4, not on the class path:
// the build has collection 1.1.0): int keys to values in slots grouped by eight, with one control
// byte a slot in metadata (below 128 = occupied, 0x80 = empty) and a final sentinel group, so
// callers can walk keys/values the same way.
package com.collections;

import java.util.Arrays;

public final class IntKeyedMap {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public int[] keys;
    public Object[] values;
    public long[] metadata;
    private int size;

    public IntKeyedMap() {
        allocate(1);
    }

    private void allocate(int groups) {
        keys = new int[groups * 8];
        values = new Object[groups * 8];
        metadata = new long[groups + 1];
        Arrays.fill(metadata, EMPTY_GROUP);
    }

    private boolean occupied(int index) {
        return ((metadata[index >> 3] >>> ((index & 7) * 8)) & 0xFF) < 128;
    }

    private int capacity() {
        return (metadata.length - 1) * 8 - 1;
    }

    private int find(int key) {
        for (int i = 0; i < capacity(); i++) {
            if (occupied(i) && keys[i] == key) {
                return i;
            }
        }
        return -1;
    }

    public Object get(int key) {
        int index = find(key);
        return index < 0 ? null : values[index];
    }

    public void put(int key, Object value) {
        int index = find(key);
        if (index < 0) {
            if (size == capacity()) {
                int[] oldKeys = keys;
                Object[] oldValues = values;
                int oldSize = size;
                allocate(metadata.length * 2);
                size = 0;
                for (int i = 0; i < oldSize; i++) {
                    put(oldKeys[i], oldValues[i]);
                }
            }
            index = size++;
            metadata[index >> 3] &= ~(0xFFL << ((index & 7) * 8));
            keys[index] = key;
        }
        values[index] = value;
    }

    public void clear() {
        Arrays.fill(metadata, EMPTY_GROUP);
        Arrays.fill(values, null);
        size = 0;
    }
}
