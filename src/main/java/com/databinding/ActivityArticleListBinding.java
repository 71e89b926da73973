/*
 * Keeps the root FrameLayout and the scroll view of activity_article_list, found once when bound.
 * inflate creates the view tree and passes it to bind. bind requires the scroll view and throws
 * with the missing id's resource name if the layout lacks it.
 */
package com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.ncatC200000V251228.T210121.R;

/**
 * View binding of layout/activity_article_list.xml: the page's NestedScrollView, which its back-to-top button
 * scrolls back to the start.
 */
public final class ActivityArticleListBinding {
    private final FrameLayout rootView;
    public final NestedScrollView scrollView;

    private ActivityArticleListBinding(FrameLayout rootView, NestedScrollView scrollView) {
        this.rootView = rootView;
        this.scrollView = scrollView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityArticleListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that its own root comes back, not the parent. A
        // true attachToParent then adds it manually, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_article_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityArticleListBinding bind(View rootView) {
        NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
        if (scrollView == null) {
            // Failing here names the absent id, rather than leaving a null scrollView for callers
            // to trip over.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.scroll_view));
        }
        // A layout root other than a FrameLayout makes this cast throw.
        return new ActivityArticleListBinding((FrameLayout) rootView, scrollView);
    }
}
