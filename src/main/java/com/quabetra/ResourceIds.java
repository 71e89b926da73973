/*
 * Holds shared constant int arrays: an empty one and two resource ids.
 */
package com.quabetra;

public abstract class ResourceIds {

    public static final int[] emptyIds = new int[0];

    public static final int[] indicatorIds = new int[]{
            2130969449,
            2130969450,
    };

}
