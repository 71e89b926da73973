/*
 * Animator listener whose behaviour is fixed by the constructor used. Mode 0 swaps two views: with
 * flag true, the start view is shown and the end view is hidden at alpha 0 when the animation
 * starts; with flag false, the start view is hidden and the end view is shown at alpha 1 when it
 * ends. Mode 1 marks a FabTransformState as running, with state 2 and the animator stored. At the
 * end it resets that state and notifies an optional visibility listener.
 */
package com.peldanex.fab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bririzo.TypedHolder;
import com.transform.FabTransformState;

public final class TransitionListener extends AnimatorListenerAdapter {
    public final int mode;
    public final Object target;
    /**
     * flag means expanding in mode 1 and visible in mode 0. target and extra also change type with
     * mode, so every cast below depends on mode.
     */
    public final boolean flag;
    public final Object extra;

    // Mode 1: drives a FabTransformState
    public TransitionListener(FabTransformState transform,
                         boolean expanding,
                         TypedHolder target) {
        this.mode = 1;
        this.target = transform;
        this.flag = expanding;
        this.extra = target;
    }

    // Mode 0: swaps the visibility of two views
    public TransitionListener(boolean visible, View start, View end) {
        this.mode = 0;
        this.flag = visible;
        // The views are stored in reverse of the parameter order: end goes to target and start
        // goes to extra.
        this.target = end;
        this.extra = start;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                // Only the hiding case acts at the end. The showing case did its work in
                // onAnimationStart.
                if (!flag) {
                    View start = (View) extra;
                    start.setVisibility(View.INVISIBLE);
                    ((View) target).setAlpha(1f);
                    ((View) target).setVisibility(View.VISIBLE);
                }
                break;
            // Any mode other than 0 is handled as mode 1, so target must be a FabTransformState.
            default:
                FabTransformState transform = (FabTransformState) target;
                // This undoes onAnimationStart: state goes from 2 back to 0, and the stored
                // animator is dropped.
                transform.state = 0;
                transform.animator = null;
                // extra may be null here; otherwise it holds the FAB's visibility listener and the FAB.
                if (extra != null) {
                    ((FloatingActionButton.OnVisibilityChangedListener) ((TypedHolder) extra).primary).onShown((FloatingActionButton) ((TypedHolder) extra).secondary);
                }
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0:
                // Only the showing case acts at start, so the end view is already invisible and
                // transparent while the animation runs.
                if (flag) {
                    View start = (View) extra;
                    start.setVisibility(View.VISIBLE);
                    ((View) target).setAlpha(0f);
                    ((View) target).setVisibility(View.INVISIBLE);
                }
                break;
            default:
                FabTransformState transform = (FabTransformState) target;
                transform.expandState.internalSetVisibility(0, flag);
                // state stays 2 and animator stays set from here until onAnimationEnd resets them.
                transform.state = 2;
                transform.animator = animation;
                break;
        }
    }
}
