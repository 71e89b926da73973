package com.common;

import android.view.View;

/**
 * Stands in for androidx.transition's ViewUtils alpha helpers (private there): the transition
 * alpha of one view, and the reset of a view's own alpha after a fade.
 */
public final class ViewAlpha {
    public final View view;

    public ViewAlpha(View view) {
        this.view = view;
    }

    /** Sets the alpha the transition draws the view with (setTransitionAlpha). */
    public void applyAlpha(float alpha) {
        view.setTransitionAlpha(alpha);
    }

    /** Gives the view its full alpha back once a fade is over (clearNonTransitionAlpha). */
    public static void reset(View view) {
        view.setAlpha(1.0f);
    }
}
