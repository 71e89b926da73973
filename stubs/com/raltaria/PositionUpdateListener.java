// Stand-in for EasyFloat's slide animator update listener (EasyFloat is not served): moves the
// float window along the animated value, on x when the range's third value says horizontal,
// else on y. kind is R8's selector of this listener among the merged ones.
package com.raltaria;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowManager;

import kotlin.Triple;

public final class PositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final Triple<?, ?, ?> range;
    private final WindowManager.LayoutParams layoutParams;
    private final WindowManager windowManager;
    private final View view;
    private final ValueAnimator animator;

    public PositionUpdateListener(Triple<?, ?, ?> range, WindowManager.LayoutParams layoutParams,
            WindowManager windowManager, View view, ValueAnimator animator, int kind) {
        this.range = range;
        this.layoutParams = layoutParams;
        this.windowManager = windowManager;
        this.view = view;
        this.animator = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (!view.isAttachedToWindow()) {
            animator.cancel();
            return;
        }
        int value = (Integer) animation.getAnimatedValue();
        if ((Boolean) range.getThird()) {
            layoutParams.x = value;
        } else {
            layoutParams.y = value;
        }
        windowManager.updateViewLayout(view, layoutParams);
    }
}
