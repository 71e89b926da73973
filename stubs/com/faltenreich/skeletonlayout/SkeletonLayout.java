package com.faltenreich.skeletonlayout;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stands in for SkeletonLayout 5.0.0's com.faltenreich.skeletonlayout.SkeletonLayout, which keeps
 * invalidateMask() private: the layout whose skeleton mask is redrawn when its config changes.
 */
public class SkeletonLayout extends FrameLayout {
    public static final Companion Companion = new Companion();

    public SkeletonLayout(Context context) {
        super(context);
    }

    /** Drops the drawn mask so that the next draw renders it anew. */
    public final void invalidateMask() {
        invalidate();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
