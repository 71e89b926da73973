// Reaches ExtendedFloatingActionButton's collapsed size, which Material 1.2.1 keeps package-private,
// to give the padding around the icon when collapsed.
package com.google.android.material.floatingactionbutton;

public final class ExtendedFabAccess {
    private ExtendedFabAccess() {
    }

    public static int getCollapsedPadding(ExtendedFloatingActionButton fab) {
        return (fab.getCollapsedSize() - fab.getIconSize()) / 2;
    }
}
