package com.units;

/**
 * Stands in for Compose ui-unit's FontScaleConverter (Compose is not served here); DensityScope
 * only holds it, so it has no members here.
 */
public interface ScaleConverter {
}
