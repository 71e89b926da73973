package com.modulus;

/** Holds the value that the obfuscator leftover com.app.dialog.DialogStack reads; its original value is lost. */
public class ModulusValues {
    public static int modulus;
}
