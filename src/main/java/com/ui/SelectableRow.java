package com.ui;

import android.view.View;

/** A row with a selectable toggle and a detail view shown or hidden beside it. */
public final class SelectableRow {
    public final View toggleView;
    public final View detailView;

    public SelectableRow(View toggleView, View detailView) {
        this.toggleView = toggleView;
        this.detailView = detailView;
    }
}
