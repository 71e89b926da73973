package com.viewutil;

import java.util.WeakHashMap;

/** Per-view state kept while the view lives (weak keys). */
public final class ViewState {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewState() {
    }
}
