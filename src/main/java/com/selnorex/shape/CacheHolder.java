/*
 * Holds one ShapeCache, created with each holder and never replaced.
 */
package com.selnorex.shape;

public final class CacheHolder {
    public final ShapeCache cache = new ShapeCache();
}
