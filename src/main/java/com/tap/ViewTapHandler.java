package com.tap;

import android.view.View;

/** Handles a tap on a view. */
public interface ViewTapHandler {
    void onTap(View view);
}
