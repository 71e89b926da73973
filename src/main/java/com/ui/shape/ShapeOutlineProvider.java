/*
 * Outline provider for a ShapeableImageView that gives the view an outline following its shape
 * appearance. It builds a MaterialShapeDrawable from the view's model once, sizes it to the view's
 * padded content area, and copies that drawable's outline into the Outline passed by the
 * framework.
 */
package com.ui.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final ShapeableImageView shapeView;
    public final Rect outlineRect = new Rect();
    /**
     * Created on the first getOutline call that finds a model, then reused on every later call.
     */
    public MaterialShapeDrawable shadowDrawable;

    public ShapeOutlineProvider(ShapeableImageView shapeView) {
        this.shapeView = shapeView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // Without a shape appearance model the outline is left as the framework passed it.
        if (shapeView.getShapeAppearanceModel() == null) return;

        if (shadowDrawable == null) {
            shadowDrawable = new MaterialShapeDrawable(shapeView.getShapeAppearanceModel());
        }

        // The bounds exclude padding: a 100x80 view with 8px padding on all sides gives (8, 8, 92,
        // 72).
        RectF bounds = new RectF(shapeView.getPaddingLeft(), shapeView.getPaddingTop(),
                shapeView.getWidth() - shapeView.getPaddingRight(), shapeView.getHeight() - shapeView.getPaddingBottom());
        // Rounding to whole pixels is needed because Drawable.setBounds takes a Rect. outlineRect
        // is reused instead of being allocated on each call.
        bounds.round(outlineRect);
        shadowDrawable.setBounds(outlineRect);
        shadowDrawable.getOutline(outline);
    }
}
