package com.selnorex.shape;

/** Base class of the obfuscator leftover ShadowBase. */
public abstract class PaintSource {
}
