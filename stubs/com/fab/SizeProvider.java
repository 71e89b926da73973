// Stand-in for Material's ExtendedFloatingActionButton.Size, which Material keeps package-private:
// the size and paddings a FAB extend/shrink strategy animates to.
package com.fab;

import android.view.ViewGroup;

public interface SizeProvider {
    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();

    ViewGroup.LayoutParams getLayoutParams();
}
