/*
 * Wraps an inflated search bar the same way as InputBinding, except that the text field's id is
 * R.id.et_search: bind casts the root to LinearLayout and finds both children by id.
 */
package com.bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrenix.film.video.R;

/** View binding of layout/layout_search_bar.xml: the text field and its action button. */
public final class SearchBinding {
    private final LinearLayout rootView;
    public final EditText input;
    public final TextView actionButton;

    private SearchBinding(LinearLayout rootView, EditText input, TextView actionButton) {
        this.rootView = rootView;
        this.input = input;
        this.actionButton = actionButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SearchBinding bind(View rootView) {
        // A root that is not a LinearLayout throws ClassCastException here.
        return new SearchBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.et_search),
                rootView.findViewById(R.id.btn_action));
    }
}
