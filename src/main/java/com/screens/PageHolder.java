package com.screens;

/** Holds the flags field that com.sollanix.WebResourceSupplier reads on its type 3 path; nothing else uses it. */
public class PageHolder {
    public static int stableFlags = 0;
}
