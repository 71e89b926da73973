package com.selnorex.shape;

/** The cache object that the obfuscator leftover CacheHolder makes and holds; it keeps no state. */
public final class ShapeCache {
}
