/*
 * Keeps one public static int that starts at zero and any class may change.
 */
package com.google.android.gms.cast.framework.media.internal;

public class _u6dfu6e5u6e4u6e7u6e3 {
    public static int _۟ۦ۠ۥۡ = 0;
}
