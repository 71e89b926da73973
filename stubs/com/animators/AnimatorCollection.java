package com.animators;

import android.animation.Animator;

import java.util.HashMap;

/**
 * Stands in for androidx.transition's private map of running animators to their animation info
 * (Transition.getRunningAnimators()); an animator leaves it when it ends.
 */
public final class AnimatorCollection extends HashMap<Animator, Object> {
}
