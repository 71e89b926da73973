// Stand-in for Material's ClippableRoundedCornerLayout (Material 1.8 and later; the linked 1.2.1
// lacks it): a FrameLayout that clips its children to a rounded path while one is set.
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.widget.FrameLayout;

public class ClippableRoundedCornerLayout extends FrameLayout {
    public Path path;
    public float cornerRadius;

    public ClippableRoundedCornerLayout(Context context) {
        super(context);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (path == null) {
            super.dispatchDraw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
