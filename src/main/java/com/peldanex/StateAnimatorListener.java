package com.peldanex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Merged animator listener; kind picks the owner's role. The one here belongs to a state
 * list animator: when its running animation ends, the holder forgets it.
 */
public final class StateAnimatorListener extends AnimatorListenerAdapter {
    public final Object owner;
    public final int kind;

    public StateAnimatorListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 13: {
                MediaHolder holder = (MediaHolder) owner;
                if (holder.extra == animation) {
                    holder.extra = null;
                }
                return;
            }
            default:
                throw new IllegalStateException("no animator listener " + kind);
        }
    }
}
