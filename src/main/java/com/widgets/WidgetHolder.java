package com.widgets;

/** Holds the flags field that com.sollanix.WebResourceSupplier reads on its type 6 path; nothing else uses it. */
public class WidgetHolder {
    public static int stableFlags = 0;
}
