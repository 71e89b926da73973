/*
 * Implements Density by taking density and font scale from the density provider field and by
 * handing unit conversions to DensityConversions with itself as the receiver. getDensity,
 * getFontScale and toPx read the provider directly, so it must be assigned before any of them
 * runs.
 */
package com.selnorex.shape;

import com.conversions.DensityConversions;
import com.motion.FrameAnimator;
import com.units.DensityProvider;
import com.units.ScaleConverter;

public final class DensityScope implements Density {
    public int mode;

    public float progress;
    public FrameAnimator animator;
    public DensityProvider density;
    public long startTime;
    public long lastFrame;
    public long durationNanos;
    public long elapsed;
    public LayoutScope layoutScope;

    public ScaleConverter scaleFactor;

    @Override
    public final float unitToPx(long value) {
        return DensityConversions.unitToPx(this, value);
    }

    @Override
    public final long sizeToPx(long size) {
        return DensityConversions.sizeToPx(this, size);
    }

    @Override
    public final float toPx(float sp) {
        // Scales by the provider's density, for example 10 times a density of 2.0 gives 20.
        return sp * getDensity();
    }
    @Override
    public final float getFontScale() {
        return density.getFontScale();
    }

    @Override
    public final float getDensity() {
        return density.getDensity();
    }

    @Override
    public final float unitToDp(long value) {
        return DensityConversions.unitToDp(this, value);
    }
}
