// Stand-in for Material's SideSheetBehavior (added in Material 1.8; the build has 1.2.1): a sheet
// at the side of a CoordinatorLayout, dragged and settled by a ViewDragHelper.
package com.google.android.material.sidesheet;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_HIDDEN = 5;

    public ViewDragHelper viewDragHelper;
    public int state = STATE_HIDDEN;

    public void setStateInternal(int newState) {
        state = newState;
    }
}
