/*
 * A single mutable static int field whose initial value is zero.
 */
package com.google.android.gms.cast.framework.media;

public class _u6e1u6e2u6e5u6e8 {
    public static int _ۣ۠ۢۢ = 0;
}
