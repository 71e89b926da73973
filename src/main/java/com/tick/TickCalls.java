package com.tick;

/** Counts tick() calls. */
public class TickCalls {
    public static int ticks;

    public static void tick() {
        ticks++;
    }
}
