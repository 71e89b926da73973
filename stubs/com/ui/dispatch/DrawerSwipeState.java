// Stand-in for DrawerLayout's private drag callback (drawerlayout 1.0.0, ViewDragCallback) under the
// name the app's code uses: the layout, the edge gravity the drag started from and the drag helper
// that slides the drawer (com.zalvilix.DispatchRunnable lets the drawer peek from it).
package com.ui.dispatch;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerSwipeState {
    public final DrawerLayout drawerLayout;
    public final int gravity;
    public final ViewDragHelper dragHelper;

    public DrawerSwipeState(DrawerLayout drawerLayout, int gravity, ViewDragHelper dragHelper) {
        this.drawerLayout = drawerLayout;
        this.gravity = gravity;
        this.dragHelper = dragHelper;
    }
}
