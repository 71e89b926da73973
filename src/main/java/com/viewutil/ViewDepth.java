package com.viewutil;

import android.view.View;

/** The depth of a view above its parent (its z: elevation plus translationZ). */
public final class ViewDepth {
    private ViewDepth() {
    }

    public static float depth(View view) {
        return view.getZ();
    }
}
