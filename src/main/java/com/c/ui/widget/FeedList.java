package com.c.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeto.BaseListAdapter;
import com.ui.handlers.ServiceFactory;

import java.util.List;

/**
 * A vertical list of items, each shown in the row its adapter gives it. The adapter is made by the
 * ServiceFactory id the subclass names.
 */
public abstract class FeedList extends RecyclerView {
    private final BaseListAdapter listAdapter;

    protected FeedList(Context context, AttributeSet attrs, int adapterId) {
        super(context, attrs);
        listAdapter = (BaseListAdapter) new ServiceFactory(adapterId).invoke();
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(listAdapter);
    }

    /** Shows items in place of the ones shown so far. */
    @SuppressWarnings("unchecked")
    public void setItems(List<?> items) {
        listAdapter.items.clear();
        listAdapter.items.addAll(items);
        listAdapter.notifyDataSetChanged();
    }
}
