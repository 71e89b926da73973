package com.viewstate;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Stands in for the view map that androidx.core's ViewCompat keeps private (read where R8 inlined
 * ViewCompat's class initialisation): per-view state held without keeping the views alive.
 */
public final class ViewStateRegistry {
    public static final WeakHashMap<View, Object> VIEW_MAP = new WeakHashMap<>();

    private ViewStateRegistry() {
    }
}
