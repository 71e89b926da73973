/*
 * Exposes a static default color, copied from Colors.DEFAULT when the class initialises.
 */
package com.selnorex.shape;

public abstract class ColorDefaults {
    public static final long DEFAULT_COLOR;

    static {
        int value = Colors.MARKER;
        DEFAULT_COLOR = Colors.DEFAULT;
    }
}
