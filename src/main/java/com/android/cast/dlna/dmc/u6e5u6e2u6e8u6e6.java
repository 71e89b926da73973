/*
 * One public static int field, set to zero when the class initializes.
 */
package com.android.cast.dlna.dmc;

public class u6e5u6e2u6e8u6e6 {
    public static int _ۤۥۥۦ = 0;
}
