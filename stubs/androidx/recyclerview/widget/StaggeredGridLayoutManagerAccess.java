// Reaches StaggeredGridLayoutManager's package-private span internals (recyclerview 1.1.0): a span's
// views, its visible-child search and the lazy span lookup, for the staggered page's back-to-top
// check (com.raltaria.listeners.ScrollListener).
package androidx.recyclerview.widget;

import android.view.View;

import java.util.List;

public final class StaggeredGridLayoutManagerAccess {
    private StaggeredGridLayoutManagerAccess() {
    }

    /** The views that span [span] lays out now. */
    public static List<View> spanViews(StaggeredGridLayoutManager manager, int span) {
        return manager.mSpans[span].mViews;
    }

    /** The adapter position of the first visible child of span [span] between the indexes, or NO_POSITION. */
    public static int findOneVisibleChild(StaggeredGridLayoutManager manager, int span, int fromIndex, int toIndex,
            boolean acceptCompletelyVisible, boolean acceptEndPointInclusion) {
        return manager.mSpans[span].findOnePartiallyOrCompletelyVisibleChild(fromIndex, toIndex, false,
                acceptCompletelyVisible, acceptEndPointInclusion);
    }

    /** Forgets which span each item was laid out in. */
    public static void clearSpanLookup(StaggeredGridLayoutManager manager) {
        manager.mLazySpanLookup.clear();
    }
}
