package com.tordedex;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public final class ImageFilterViewOutline extends ViewOutlineProvider {
    public final int type;
    public final ImageFilterView view;

    public ImageFilterViewOutline(ImageFilterView view, int type) {
        this.type = type;
        this.view = view;
    }

    /**
     * Type 0 sizes the corner radius from the shorter side of the view. Any other type uses getRound()
     * directly as the radius in pixels.
     */
    @Override
    public final void getOutline(View view, Outline outline) {
        switch (type) {
            case 0: {
                // corner radius relative to the shorter side
                int width = this.view.getWidth();
                int height = this.view.getHeight();
                // A 200 x 100 view with getRoundPercent() of 1 gets radius 50, which fully rounds the short
                // ends.
                outline.setRoundRect(0, 0, width, height, Math.min(width, height) * this.view.getRoundPercent() / 2.0F);
                return;
            }
            default:
                outline.setRoundRect(0, 0, this.view.getWidth(), this.view.getHeight(), this.view.getRound());
                return;
        }
    }
}
