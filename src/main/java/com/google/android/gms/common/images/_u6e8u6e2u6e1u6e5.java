package com.google.android.gms.common.images;

/** Holds the value that the obfuscator leftover com.app.dialog.DialogStack reads; its original value is lost. */
public class _u6e8u6e2u6e1u6e5 {
    public static int _ۡۧ۟۠;
}
