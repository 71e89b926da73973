// Stand-in for the fragment library's internal special-effects operation callback: told when an
// animation effect has finished.
package com.transition;

public interface EffectListener {
    void onEffectFinished(AnimationEffect effect);
}
