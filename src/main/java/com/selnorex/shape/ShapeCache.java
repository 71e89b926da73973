package com.selnorex.shape;

/** A shape's cache; it keeps no state. */
public final class ShapeCache {
}
