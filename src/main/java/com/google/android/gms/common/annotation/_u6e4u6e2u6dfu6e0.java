/*
 * One static int field, public and non-final, initialised to zero.
 */
package com.google.android.gms.common.annotation;

public class _u6e4u6e2u6dfu6e0 {
    public static int _۟ۦۣۣۡ = 0;
}
