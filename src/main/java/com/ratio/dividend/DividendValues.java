package com.ratio.dividend;

/** Holds the value that the obfuscator leftover com.app.dialog.DialogStack reads; its original value is lost. */
public class DividendValues {
    public static int dividend;
}
