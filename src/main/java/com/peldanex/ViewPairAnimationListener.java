/*
 * Applies each ValueAnimator update to a pair of views, in one of two modes fixed by the
 * constructor. One mode cross-fades two menu views from alphas computed into a reused buffer. The
 * other passes each frame's fraction to a ViewPairTransition.
 */
package com.peldanex;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

import com.fenmelin.ViewPairTransition;

public final class ViewPairAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    // 0: cross-fades two menu views, 1: forwards the fraction to a transition
    public final int mode;
    public final Object payload;
    public final View firstView;
    public final View secondView;

    public ViewPairAnimationListener(final ActionMenuView view1, final ActionMenuView view2) {
        this.mode = 0;
        this.firstView = view1;
        this.secondView = view2;
        // Two-slot buffer reused every frame, so updates allocate nothing; computeAlphas fills it,
        // and slots 0 and 1 become the two alphas.
        this.payload = new float[2];
    }

    public ViewPairAnimationListener(final ViewPairTransition handler, final View view1, final View view2) {
        this.mode = 1;
        this.payload = handler;
        this.firstView = view1;
        this.secondView = view2;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        final int mode = this.mode;
        if (mode == 0) {
            // Uses the animated value, so the animator must produce floats, or this cast fails.
            final float fraction = (float)animation.getAnimatedValue();
            final float[] payload = (float[]) this.payload;
            AlphaCurves.computeAlphas(fraction, payload);
            final View firstView = (ActionMenuView) this.firstView;
            // Either view may be null; it is then skipped.
            if (firstView != null) {
                firstView.setAlpha(payload[0]);
            }
            final View secondView = (ActionMenuView) this.secondView;
            if (secondView != null) {
                secondView.setAlpha(payload[1]);
            }
        }
        else {
            // Passes the interpolated fraction rather than the animated value.
            final float animatedFraction = animation.getAnimatedFraction();
            ((ViewPairTransition) this.payload).update(this.firstView, this.secondView, animatedFraction);
        }
    }
}
