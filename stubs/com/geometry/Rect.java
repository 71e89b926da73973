package com.geometry;

/**
 * Stands in for Compose ui-geometry's Rect (Compose is not served here): left, top, right and
 * bottom edges in pixels.
 */
public final class Rect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
