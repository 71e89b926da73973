/*
 * Interpolates between two RevealInfo values by passing centerX, centerY and radius each through
 * AndroidUtils.lerp with the animation fraction.
 */
package com.ralvelio;

import android.animation.TypeEvaluator;

import com.zenveza.AndroidUtils;

public final class RevealInfoEvaluator implements TypeEvaluator<RevealInfo> {

    public static final RevealInfoEvaluator EVALUATOR = new RevealInfoEvaluator();

    public final RevealInfo tempInfo = new RevealInfo();

    @Override
    public final RevealInfo evaluate(float fraction, RevealInfo startValue, RevealInfo endValue) {
        float centerX = AndroidUtils.lerp(startValue.centerX, endValue.centerX, fraction);
        float centerY = AndroidUtils.lerp(startValue.centerY, endValue.centerY, fraction);
        float radius = AndroidUtils.lerp(startValue.radius, endValue.radius, fraction);

        // Every call writes into and returns the same tempInfo, which EVALUATOR shares with all
        // its users, so callers must copy the result before the next evaluate.
        RevealInfo revealInfo = this.tempInfo;
        revealInfo.centerX = centerX;
        revealInfo.centerY = centerY;
        revealInfo.radius = radius;
        return tempInfo;
    }
}
