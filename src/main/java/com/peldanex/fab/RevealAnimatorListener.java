/*
 * Animator listener for a CircularRevealView, with behaviour chosen by the mode fixed at
 * construction. Mode 0 widens the reveal radius when the animation ends. Any other mode rebuilds
 * the reveal cache at the end, and mode 1 also clears that cache when the animation starts.
 */
package com.peldanex.fab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ralvelio.CircularRevealView;
import com.ralvelio.RevealInfo;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final CircularRevealView view;

    public RevealAnimatorListener(CircularRevealView view,
                             int load) {
        this.mode = load;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0: {
                CircularRevealView view = this.view;
                RevealInfo old = view.getRevealInfo();
                // Float.MAX_VALUE makes the circle larger than any view. The RevealInfo is changed
                // in place and then handed back through setRevealInfo.
                old.radius = Float.MAX_VALUE;
                view.setRevealInfo(old);
                break;
            }
            default:
                // Covers every mode except 0, including 1.
                view.buildRevealCache();
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (mode) {
            case 1:
                view.clearRevealCache();
                break;
            default:
                // Modes other than 1, including 0, fall through to the adapter's empty start
                // handler.
                super.onAnimationStart(animation);
                break;
        }
    }
}
