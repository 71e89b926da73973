package com.tordedex;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterButton;

public final class ImageFilterButtonOutline extends ViewOutlineProvider {
    public final int type;
    public final ImageFilterButton button;

    public ImageFilterButtonOutline(ImageFilterButton button, int type) {
        this.type = type;
        this.button = button;
    }

    /**
     * Type 0 sizes the radius from the shorter side of the button. Any other type uses getRound()
     * directly as the radius in pixels.
     */
    @Override
    public final void getOutline(View view, Outline outline) {
        switch (type) {
            case 0: {
                // corner radius relative to the shorter side
                int width = button.getWidth();
                int height = button.getHeight();
                // A 200 x 100 button with getRoundPercent() of 1 gets radius 50, which fully rounds the short
                // ends.
                outline.setRoundRect(0, 0, width, height, Math.min(width, height) * button.getRoundPercent() / 2.0F);
                return;
            }
            default:
                outline.setRoundRect(0, 0, button.getWidth(), button.getHeight(), button.getRound());
                return;
        }
    }
}
