package com.linkstyle;

/**
 * How a styled link span is drawn: its text colour, or -1 to keep the paint's.
 */
public final class LinkStyle {
    public final int color;

    public LinkStyle(int color) {
        this.color = color;
    }
}
