/*
 * Wraps a view so that each setColor call turns a plain colour int into a single-colour
 * ColorStateList and sets it as the view's background tint.
 */
package com.selrovan;

import android.content.res.ColorStateList;
import android.view.View;

/** Colours an indicator view by tinting its background. */
public final class IndicatorColors {
    private final View view;

    private IndicatorColors(View view) {
        this.view = view;
    }

    public static IndicatorColors forView(View view) {
        return new IndicatorColors(view);
    }

    public void setColor(int color) {
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }
}
