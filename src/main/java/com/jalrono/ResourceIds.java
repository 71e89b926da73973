/*
 * Holds one integer identifier in a public static array.
 */
package com.jalrono;

public abstract class ResourceIds {
    public static final int[] ids = {2130969112};
}
