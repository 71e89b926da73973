// Stand-in for Material's NavigationRailView (Material 1.4 and later; the linked 1.2.1 lacks it): the
// rail's per-edge choice to pad for system window insets; null follows getFitsSystemWindows().
package com.google.android.material.navigationrail;

import android.content.Context;
import android.widget.FrameLayout;

public class NavigationRailView extends FrameLayout {
    public Boolean paddingTopSystemWindowInsets;
    public Boolean paddingBottomSystemWindowInsets;
    public Boolean paddingStartSystemWindowInsets;

    public NavigationRailView(Context context) {
        super(context);
    }
}
