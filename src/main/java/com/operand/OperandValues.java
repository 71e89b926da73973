package com.operand;

/** Holds the value that the obfuscator leftover com.app.dialog.DialogStack reads; its original value is lost. */
public class OperandValues {
    public static int operand;
}
