package com.numerator;

/** Holds the value that the obfuscator leftover com.app.dialog.DialogStack reads; its original value is lost. */
public class NumeratorValues {
    public static int numerator;
}
