// Stand-in for Material's SearchViewAnimationHelper (Material 1.8 and later; the linked 1.2.1 lacks
// it): the search view's clipped root and the content whose alpha its show/hide animation sets.
package com.search;

import android.view.View;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class SearchAnimationHelper {
    public final ClippableRoundedCornerLayout rootLayout;
    public final View contentContainer;

    public SearchAnimationHelper(ClippableRoundedCornerLayout rootLayout, View contentContainer) {
        this.rootLayout = rootLayout;
        this.contentContainer = contentContainer;
    }

    public static void setContentAlpha(SearchAnimationHelper helper, float alpha) {
        helper.contentContainer.setAlpha(alpha);
    }
}
