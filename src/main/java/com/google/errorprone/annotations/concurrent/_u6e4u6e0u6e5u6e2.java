package com.google.errorprone.annotations.concurrent;

/** Holds the value that the obfuscator leftovers com.c.ui.arch.ArchXorStrings and com.dralafen.HexXorStrings read; a plain constant, no key. */
public class _u6e4u6e0u6e5u6e2 {
    public static int ۥۡۡۡ = 0;
}
