package com.minuend;

/** Holds the value that the obfuscator leftover com.app.dialog.DialogStack reads; its original value is lost. */
public class MinuendValues {
    public static int minuend;
}
