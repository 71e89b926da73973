package com.subtrahend;

/** Holds the value that the obfuscator leftover com.app.dialog.DialogStack reads; its original value is lost. */
public class SubtrahendValues {
    public static int subtrahend;
}
