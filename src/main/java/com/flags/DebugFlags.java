package com.flags;

/** Holds the flag that com.ui.handlers.LayoutChangeListener reads (and does not use); off unless set. */
public class DebugFlags {
    public static boolean enabled;
}
