// Reaches Material 1.2.1 CollapsingToolbarLayout's package-private lastInsets (the app's merged copy
// of its insets listener reads and writes it), from the same package.
package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

public final class CollapsingToolbarLayoutAccess {
    private CollapsingToolbarLayoutAccess() {
    }

    public static WindowInsetsCompat lastInsets(CollapsingToolbarLayout layout) {
        return layout.lastInsets;
    }

    public static void setLastInsets(CollapsingToolbarLayout layout, WindowInsetsCompat insets) {
        layout.lastInsets = insets;
    }
}
