/*
 * Holds one shared static int, which the static method returns whatever key it gets.
 */
package com.lzf.easyfloat.widget;

public class _u6e1u6e0u6e3u6e7 {
    public static int state;

    public static int _۠ۥۦۦ(String key) {
        return state;
    }
}
