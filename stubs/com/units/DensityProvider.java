package com.units;

/**
 * Stands in for Compose ui-unit's Density values as a source (Compose is not served here): the
 * logical density and the font scale.
 */
public interface DensityProvider {
    float getDensity();

    float getFontScale();
}
