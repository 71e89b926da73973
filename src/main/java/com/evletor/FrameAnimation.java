/*
 * Drives an AnimationDrawable's current frame with an ObjectAnimator, so each frame stays on
 * screen for its own duration rather than an even share of the total. The constructor reads the
 * frame durations in playback order into a FrameInterpolator, sums them into the animator's
 * length, and picks the start and end indices from the backwards flag. The Animatable overrides
 * then forward start, cancel and reverse to that one animator.
 */
package com.evletor;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

import com.raltaria.Animatable;

public final class FrameAnimation extends Animatable {

    /**
     * Reported by isReversed; separate from the constructor's backwards flag, which only sets the
     * frame order.
     */
    public final boolean reversed;

    public final ObjectAnimator animator;

    public FrameAnimation(AnimationDrawable mAnimationDrawable, boolean backwards, boolean reversed) {
        // Last frame index, swapped with start when playing backwards, so three frames run 0→2
        // forward or 2→0 backwards.
        int number = mAnimationDrawable.getNumberOfFrames() - 1;
        int start = backwards ? number : 0;
        if (backwards) {
            number = 0;
        }
        FrameInterpolator frameInterpolator = new FrameInterpolator();
        frameInterpolator.frameCount = mAnimationDrawable.getNumberOfFrames();
        int[] durations = frameInterpolator.frameDurations;
        // Reallocates only when there is no array or it is too short for this drawable's frames.
        if (durations == null || durations.length < frameInterpolator.frameCount) {
            frameInterpolator.frameDurations = new int[frameInterpolator.frameCount];
        }
        durations = frameInterpolator.frameDurations;
        int length = frameInterpolator.frameCount;
        int duration = 0;
        for (int i = 0; i < length; i++) {
            // Backwards, durations are stored in reverse frame order: frames of 100, 50 and 50 ms
            // become [50, 50, 100], totalling 200 ms.
            durations[i] = mAnimationDrawable.getDuration(backwards ? (frameInterpolator.frameCount - i) - 1 : i);
            duration += durations[i];
        }
        frameInterpolator.totalDuration = duration;
        // Animates the drawable's frame index, timing each frame by its own duration
        ObjectAnimator animator = ObjectAnimator.ofInt(mAnimationDrawable, "currentIndex", start, number);
        // Starting another animator on the same drawable and property cancels this one.
        animator.setAutoCancel(true);
        animator.setDuration(frameInterpolator.totalDuration);
        animator.setInterpolator(frameInterpolator);
        this.reversed = reversed;
        this.animator = animator;
    }

    @Override
    public final boolean isReversed() {
        return reversed;
    }

    @Override
    public final void cancelAnimation() {
        animator.cancel();
    }

    @Override
    public final void startAnimation() {
        animator.start();
    }

    @Override
    public final void reverseAnimation() {
        animator.reverse();
    }
}
