package com.selnorex.shape;

/**
 * Stands in for Compose ui-unit's Density (Compose is not served here): the screen density and
 * font scale, and conversions of packed TextUnit / DpSize values and sp to pixels or dp.
 */
public interface Density {
    float unitToPx(long textUnit);

    long sizeToPx(long dpSize);

    float toPx(float value);

    float getFontScale();

    float getDensity();

    float unitToDp(long textUnit);
}
