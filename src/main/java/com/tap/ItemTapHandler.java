package com.tap;

import android.view.View;

/** Handles a tap on a list item's view; byUser tells a tap the user made. */
public interface ItemTapHandler {
    void handleTap(View view, boolean byUser);
}
