package com.fenmelin;

import android.view.View;

/**
 * Stands in for the part of Material TabLayout's sliding indicator that moves the indicator from
 * one tab view to another as an animation runs (tweenIndicatorPosition, private in the library).
 */
public interface ViewPairTransition {
    void update(View startView, View endView, float fraction);
}
