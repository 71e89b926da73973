package com.google.android.material.appbar;

/** Holds the state value (one for every key) that the obfuscator leftover com.app.dialog.DialogStack reads; its original value is lost. */
public class _u6e1u6e3u6e2 {
    public static int state;

    public static int ۥۡۡۨ(String key) {
        return state;
    }
}
