package com.raltaria;

import android.animation.Animator;

import java.util.ArrayList;

/**
 * Stands in for the part of androidx.transition.Transition that it keeps private: the list of its
 * animators that are running now (mCurrentAnimators).
 */
public class AnimatorHolder {
    public final ArrayList<Animator> runningAnimators = new ArrayList<>();
}
