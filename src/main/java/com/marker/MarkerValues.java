package com.marker;

/** Holds the value that the obfuscator leftover com.app.dialog.DialogStack reads; its original value is lost. */
public class MarkerValues {
    public static int marker;
}
