/*
 * The static method returns the current value of state for any key string.
 */
package com.google.android.material.appbar;

public class _u6e1u6e3u6e2 {
    public static int state;

    public static int ۥۡۡۨ(String key) {
        return state;
    }
}
