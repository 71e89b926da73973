/*
 * One public static int with no initialiser, so Java starts it at zero.
 */
package com.google.android.gms.common.images;

public class _u6e8u6e2u6e1u6e5 {
    public static int _ۡۧ۟۠;
}
