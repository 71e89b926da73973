/*
 * A public static int, settable from anywhere, initially zero.
 */
package com.google.android.material.button;

public class _u6dfu6e3u6e5u6e3 {
    public static int ۦۥ۟ۢ = 0;
}
