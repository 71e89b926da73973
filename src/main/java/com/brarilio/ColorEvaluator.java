/*
 * Blends two ARGB colour ints for animators: alpha is blended directly, while each colour channel
 * is raised to the power 2.2, blended, then raised to the inverse power before the four channels
 * are repacked into one int.
 */
package com.brarilio;

import android.animation.TypeEvaluator;

import com.log.MediaBrowserUtils;

public final class ColorEvaluator implements TypeEvaluator {
    public static final ColorEvaluator INSTANCE = new ColorEvaluator();

    @Override
    public Object evaluate(float f, Object startValue, Object endValue) {
        return evaluate(f, (Integer) startValue, (Integer) endValue);
    }

    public static Integer evaluate(float f, Integer startValue, Integer endValue) {
        int i = startValue;
        float startAlpha = ((i >> 24) & 255) / 255.0f;
        int i2 = endValue;
        float pow = (float) Math.pow(((i >> 16) & 255) / 255.0f, 2.2d);
        float pow2 = (float) Math.pow(((i >> 8) & 255) / 255.0f, 2.2d);
        float pow3 = (float) Math.pow((i & 255) / 255.0f, 2.2d);
        float pow4 = (float) Math.pow(((i2 >> 16) & 255) / 255.0f, 2.2d);
        float pow5 = (float) Math.pow(((i2 >> 8) & 255) / 255.0f, 2.2d);
        float pow6 = (float) Math.pow((i2 & 255) / 255.0f, 2.2d);
        // Arguments go to scaleValue as (end, start, fraction, start), the same order
        // MotionUtils.lerp uses for a start-to-end blend.
        float a = MediaBrowserUtils.scaleValue(((i2 >> 24) & 255) / 255.0f, startAlpha, f, startAlpha);
        float a2 = MediaBrowserUtils.scaleValue(pow4, pow, f, pow);
        float a3 = MediaBrowserUtils.scaleValue(pow5, pow2, f, pow2);
        float a4 = MediaBrowserUtils.scaleValue(pow6, pow3, f, pow3);
        // 0.4545... equals 1/2.2 and undoes the earlier power, so each blended channel is scaled
        // back by 255 before rounding.
        float pow7 = ((float) Math.pow(a2, 0.45454545454545453d)) * 255.0f;
        float pow8 = ((float) Math.pow(a3, 0.45454545454545453d)) * 255.0f;
        return Integer.valueOf((Math.round(a * 255.0f) << 24) | (Math.round(pow7) << 16) | (Math.round(pow8) << 8) | Math.round(((float) Math.pow(a4, 0.45454545454545453d)) * 255.0f));
    }
}
