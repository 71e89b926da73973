package com.calnodor.codec;

/**
 * Single-method callback that maps one float value to another float.
 */
public interface FloatMapper {
    float apply(float f);
}
