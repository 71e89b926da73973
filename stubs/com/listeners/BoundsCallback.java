// Stand-in for recyclerview 1.1.0's package-private ViewBoundsCheck.Callback: the child and parent
// edges a LayoutManager reports for its bounds checks.
package com.listeners;

import android.view.View;

public interface BoundsCallback {
    View childAt(int index);

    int parentStart();

    int parentEnd();

    int childStart(View view);

    int childEnd(View view);
}
