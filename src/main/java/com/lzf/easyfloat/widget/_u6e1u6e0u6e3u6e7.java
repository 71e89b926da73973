package com.lzf.easyfloat.widget;

/** Holds the state value (one for every key) that the obfuscator leftover com.app.dialog.DialogStack reads; its original value is lost. */
public class _u6e1u6e0u6e3u6e7 {
    public static int state;

    public static int _۠ۥۦۦ(String key) {
        return state;
    }
}
