package com.google.android.material.behavior;

/** Holds the value that the obfuscator leftover com.app.dialog.DialogStack reads; its original value is lost. */
public class _u6e4u6e1u6e5u6e2 {
    public static int _۠ۥۢۢ;
}
