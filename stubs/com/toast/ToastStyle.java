package com.toast;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Toaster's IToastStyle (com.github.getActivity:Toaster, not served): builds the
 * toast's view and says where it is placed.
 */
public interface ToastStyle {
    View createView(Context context);

    default int getGravity() {
        return android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL;
    }

    default int getXOffset() {
        return 0;
    }

    default int getYOffset() {
        return 0;
    }

    default float getHorizontalMargin() {
        return 0;
    }

    default float getVerticalMargin() {
        return 0;
    }
}
