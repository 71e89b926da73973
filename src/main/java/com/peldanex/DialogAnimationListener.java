package com.peldanex;

import android.app.Dialog;
import android.view.animation.Animation;

import com.app.dialog.BaseSlideDialog;

/**
 * Listener of a dialog's slide animation, selected by {@code kind}. The one here is the
 * exit animation: when it ends, the dialog is really dismissed.
 */
public final class DialogAnimationListener implements Animation.AnimationListener {
    public final Dialog dialog;
    public final int kind;

    public DialogAnimationListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Nothing happens at the start; the dialog stays as it is while the animation runs.
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (kind) {
            case 3:
                ((BaseSlideDialog) dialog).dismissImmediately();
                break;
            default:
                throw new IllegalStateException("Unknown dialog animation kind " + kind);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // The slide animations do not repeat.
    }
}
