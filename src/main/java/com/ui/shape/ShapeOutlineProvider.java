package com.ui.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.drawable.ShadowDrawable;
import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final ShapeableImageView shapeView;
    public final Rect outlineRect = new Rect();

    public ShapeOutlineProvider(ShapeableImageView shapeView) {
        this.shapeView = shapeView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // Without tGx the outline is left as the framework passed it.
        if (shapeView.tGx == null) return;

        if (shapeView.c7N == null) {
            // Created on first use and reused on later calls.
            shapeView.c7N = new ShadowDrawable(shapeView.tGx);
        }

        RectF bounds = shapeView.fF4;
        // outlineRect is shared across calls; round rounds each edge to the nearest integer.
        bounds.round(outlineRect);
        shapeView.c7N.setBounds(outlineRect);
        shapeView.c7N.getOutline(outline);
    }
}
