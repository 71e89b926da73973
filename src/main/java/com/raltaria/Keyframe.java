/*
 * One animation keyframe: a start and end value, the frames where they apply, and either one
 * interpolator or separate x and y interpolators. getStartProgress and getEndProgress turn frames
 * into a 0 to 1 position within the composition and cache the results. getEndProgress calls
 * getStartProgress, so both cached fields end up filled. A keyframe built from a single value has
 * no composition and reports the full range from 0 to 1.
 */
package com.raltaria;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe {
    /**
     * The four cached fields begin at fixed marker values that no method here reads or updates.
     */
    public float cachedEndValue = -3.9876458E6f;
    public float cachedStartValue = -3.9876458E6f;
    public int cachedEndFrame = 784923401;
    public int cachedStartFrame = 784923401;
    public Object endValue;
    public final float startFrame;
    public final Object startValue;
    public final LottieComposition composition;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    /**
     * Float.MIN_VALUE marks a progress value that has not yet been computed; the getters replace
     * it on first use.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    /**
     * A null endFrame means the keyframe runs to the end of the composition.
     */
    public Float endFrame;
    public PointF startPoint = null;
    public PointF endPoint = null;

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        xInterpolator = null;
        yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }


    /**
     * For keyframes with separate x and y interpolators; endFrame stays null, so end progress is
     * 1.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        endFrame = null;
    }

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * A constant keyframe: same start and end value, no interpolators, and frames spanning the
     * widest float range, so isStatic returns true.
     */
    public Keyframe(Object value) {
        composition = null;
        startValue = value;
        endValue = value;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    public final float getStartProgress() {
        // With no composition, progress starts at 0.
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            float compositionStartFrame = composition.getStartFrame();
            // Maps startFrame into the composition's range; with frames 0 to 60 and startFrame 15
            // the result is 0.25. Equal composition start and end frames make this a float
            // division by zero, giving infinity or NaN instead of an exception.
            startProgress = (startFrame - compositionStartFrame) / (composition.getEndFrame() - compositionStartFrame);
        }
        return startProgress;
    }

    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                final float durationFrames = composition.getEndFrame() - composition.getStartFrame();
                // Adds the keyframe's span as a fraction of the duration to its start: with frames
                // 0 to 60, startFrame 15 and endFrame 30, the result is 0.25 + 15 / 60 = 0.5.
                float endValueStartProgress = getStartProgress() + ((endFrame - startFrame) / durationFrames);
                endProgress = endValueStartProgress;
            }
        }
        return endProgress;
    }

    @Override
    public final String toString() {
        return "Keyframe{" + "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }

    public final boolean isStatic() {
        // True only when all three interpolators are null, as in the single-value constructor.
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }
}
