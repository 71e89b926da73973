/*
 * Holds shared interpolator instances and three linear-interpolation helpers; the five-argument
 * float lerp clamps to a sub-range before delegating to the three-argument one.
 */
package com.brarilio;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.log.MediaBrowserUtils;

public abstract class MotionUtils {
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public static final FastOutSlowInInterpolator EMPHASIZED;
    public static final FastOutLinearInInterpolator EMPHASIZED_IN;
    public static final LinearOutSlowInInterpolator EMPHASIZED_OUT;
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();

    /**
     * Maps f5 inside [f3, f4] onto f..f2 and clamps outside it; e.g. f=0, f2=100, f3=0.2, f4=0.6,
     * f5=0.4 gives fraction 0.5 and 50, while f5=0.1 returns 0. If f3 equals f4, one of the early
     * returns catches every f5, so the division never sees zero.
     */
    public static float lerp(float f, float f2, float f3, float f4, float f5) {
        if (f5 <= f3) {
            return f;
        }
        if (f5 >= f4) {
            return f2;
        }
        return lerp(f, f2, (f5 - f3) / (f4 - f3));
    }

    public static float lerp(float start, float end, float fraction) {
        return MediaBrowserUtils.scaleValue(end, start, fraction, start);
    }

    /**
     * Rounds the scaled difference, then adds start; e.g. start=10, end=20, fraction=0.25 gives
     * round(2.5)=3 and a result of 13.
     */
    public static int lerp(int start, float fraction, int end) {
        return Math.round(fraction * (end - start)) + start;
    }

    static {
        EMPHASIZED_IN = new FastOutLinearInInterpolator();
        EMPHASIZED_OUT = new LinearOutSlowInInterpolator();
        EMPHASIZED = new FastOutSlowInInterpolator();
    }
}
