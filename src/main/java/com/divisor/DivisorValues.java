package com.divisor;

/** Holds the value that the obfuscator leftover com.app.dialog.DialogStack reads; its original value is lost. */
public class DivisorValues {
    public static int divisor;
}
