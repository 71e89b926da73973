package com.screens;

/** Holds the flags field that com.sollanix.WebResourceSupplier reads on its type 4 path; nothing else uses it. */
public class PanelHolder {
    public static int stableFlags = 0;
}
