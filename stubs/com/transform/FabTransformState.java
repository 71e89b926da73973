// Stand-in for Material 1.2.1's package-private FloatingActionButtonImpl: the FAB view whose
// visibility a show/hide animation drives, the animation state (0 none, 2 running) and the animator.
package com.transform;

import android.animation.Animator;

import com.google.android.material.internal.VisibilityAwareImageButton;

public final class FabTransformState {
    public final VisibilityAwareImageButton expandState;
    public int state;
    public Animator animator;

    public FabTransformState(VisibilityAwareImageButton view) {
        this.expandState = view;
    }
}
