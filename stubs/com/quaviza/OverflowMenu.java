package com.quaviza;

import android.animation.ValueAnimator;

import androidx.media3.ui.PlayerControlView;

/**
 * Stand-in for the overflow part of media3-ui's PlayerControlViewLayoutManager (package-private
 * in the library): the animators that slide the extra controls in and out, and the hide timer.
 */
public final class OverflowMenu {
    public final PlayerControlView controlView;
    public final ValueAnimator showAnimator;
    public final ValueAnimator hideAnimator;

    public OverflowMenu(PlayerControlView controlView, ValueAnimator showAnimator, ValueAnimator hideAnimator) {
        this.controlView = controlView;
        this.showAnimator = showAnimator;
        this.hideAnimator = hideAnimator;
    }

    /** Restarts the controls' hide timer: PlayerControlView.show() re-posts the delayed hide. */
    public void resetHideTimer() {
        controlView.show();
    }
}
