package com.tick;

/** Counts the tick() calls of the obfuscator leftover com.app.dialog.DialogStack. */
public class TickCalls {
    public static int ticks;

    public static void tick() {
        ticks++;
    }
}
