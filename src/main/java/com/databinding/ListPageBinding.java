/*
 * Binds list_page by finding three required views in turn, the app bar, the list and the
 * back-to-top button, plus one optional scroll view. inflate builds the tree and delegates to
 * bind. If a required view is missing, bind stops at the first absent one and throws an exception
 * naming its id.
 */
package com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ncatC200000V251228.T210121.R;

/**
 * View binding of layout/list_page.xml: the app bar, the list under it and the back-to-top
 * button, and the page's scroll view where a list page has one (list_page.xml has none).
 */
public final class ListPageBinding {
    private final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final RecyclerView recyclerView;
    public final TextView btnTop;
    /** Null when the page has no scroll view of its own, as in list_page.xml. */
    public final NestedScrollView scrollView;

    private ListPageBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
            RecyclerView recyclerView, TextView btnTop, NestedScrollView scrollView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.recyclerView = recyclerView;
        this.btnTop = btnTop;
        this.scrollView = scrollView;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ListPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that its own root is returned; a true
        // attachToParent adds the root to the parent by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.list_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListPageBinding bind(View rootView) {
        int id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = rootView.findViewById(id);
        if (appBarLayout != null) {
            // id is moved forward before each lookup, so the exception at the end names the first
            // view that is missing. With the app bar present but no recycler_view, for example,
            // the exception reports recycler_view.
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView != null) {
                id = R.id.btn_top;
                TextView btnTop = rootView.findViewById(id);
                if (btnTop != null) {
                    // The scroll view is the one lookup not required; when it is absent the field
                    // is left null instead of failing.
                    NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view);
                    // The root must be a CoordinatorLayout, or this cast throws.
                    return new ListPageBinding((CoordinatorLayout) rootView, appBarLayout, recyclerView, btnTop, scrollView);
                }
            }
        }
        // Reached only when a required view is absent; the nesting means the views after it are
        // never looked up.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
