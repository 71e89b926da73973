package com.minozo;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArraySearchKt {

    /**
     * Shared zero-length arrays; having no elements, nothing can be written into them.
     */
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];

    public static final void throwIllegalArgument(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IllegalArgumentException(message);
    }

    /**
     * Searches the first {@code size} elements of the specified array of ints for the specified value,
     * using the binary search algorithm. The range must be sorted prior to making this call.
     * If it is not sorted, the results are undefined.
     *
     * @param array the array of ints to be searched.
     * @param size the size of the range to be searched.
     * @param key the value to be searched for.
     *
     * @return index of the search key, if it is contained in the range;
     * otherwise, `(-(insertion point) - 1)`.
     */
    public static final int binarySearchInt(int size, int key, int[] array) {
        // Arguments come as (size, key, array), unlike binarySearchLong's (array, size, key); a
        // size past array.length throws once an index beyond it is probed.
        Intrinsics.checkNotNullParameter(array, "array");

        int low;
        int high = size - 1;

        for (low = 0; low <= high; ) {
            // Addition binds before >>>, so this is (low + high) >>> 1; the unsigned shift keeps
            // mid correct even when the sum overflows int.
            int mid = low + high >>> 1;
            int midVal = array[mid];

            if (midVal < key)
                low = mid + 1;
            else if (midVal <= key)
                return mid;
            else
                high = mid - 1;
        }
        // Not found: low is the insertion point, e.g. key 4 in {1, 3, 5} ends with low 2 and
        // returns -3; size 0 returns -1.
        return -low - 1;
    }
/**
 * Searches the first {@code size} elements of the specified array of longs for the specified value,
 * using the binary search algorithm. The range must be sorted prior to making this call.
 * If it is not sorted, the results are undefined.
 *
 * @param array the array of longs to be searched.
 * @param size the size of the range to be searched.
 * @param key the value to be searched for.
 *
 * @return index of the search key, if it is contained in the range;
 * otherwise, `(-(insertion point) - 1)`.
 */
 public static final int binarySearchLong(long[] array, int size, long key) {
     Intrinsics.checkNotNullParameter(array, "array");

     int low;
     int high = size - 1;

     for (low = 0; low <= high; ) {
         // Same overflow-proof unsigned midpoint as the int search.
         int mid = low + high >>> 1;
         long midVal = array[mid];

         if (midVal < key)
             low = mid + 1;
         else if (midVal <= key)
             return mid;
         else
             high = mid - 1;
     }
     return -low - 1;
 }


}
