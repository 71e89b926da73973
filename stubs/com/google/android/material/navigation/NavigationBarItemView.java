// Stand-in for Material's NavigationBarItemView (Material 1.4 and later; the linked 1.2.1 has only
// BottomNavigationItemView): a navigation item holding its icon view and the badge drawn over it.
package com.google.android.material.navigation;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.badge.BadgeDrawable;

public class NavigationBarItemView extends FrameLayout {
    public final ImageView icon;
    public BadgeDrawable badgeDrawable;

    public NavigationBarItemView(Context context) {
        super(context);
        icon = new ImageView(context);
        addView(icon);
    }
}
