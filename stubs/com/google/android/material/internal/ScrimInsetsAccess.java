// Reaches ScrimInsetsFrameLayout's insets, inset foreground and onInsetsChanged, which Material
// 1.2.1 keeps package-private or protected.
package com.google.android.material.internal;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.view.WindowInsetsCompat;

public final class ScrimInsetsAccess {
    private ScrimInsetsAccess() {
    }

    public static Rect getInsets(ScrimInsetsFrameLayout layout) {
        return layout.insets;
    }

    public static void setInsets(ScrimInsetsFrameLayout layout, Rect insets) {
        layout.insets = insets;
    }

    public static Drawable getInsetForeground(ScrimInsetsFrameLayout layout) {
        return layout.insetForeground;
    }

    public static void onInsetsChanged(ScrimInsetsFrameLayout layout, WindowInsetsCompat insets) {
        layout.onInsetsChanged(insets);
    }
}
