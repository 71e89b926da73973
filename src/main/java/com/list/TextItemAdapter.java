/*
 * Shows each list item as one padded TextView row made in code. onCreateViewHolder builds the row,
 * and onBindViewHolder sets label's text for the item at that position plus a click listener that
 * passes that item to onClick.
 */
package com.list;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldeto.BaseListAdapter;

import kotlin.jvm.functions.Function1;

/**
 * One line of text per item: label gives the text, and a tap hands the item to onClick.
 */
public final class TextItemAdapter extends BaseListAdapter {
    public final Function1<Object, CharSequence> label;
    public final Function1<Object, ?> onClick;

    public TextItemAdapter(Function1<Object, CharSequence> label, Function1<Object, ?> onClick) {
        super();
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // 14 dp becomes pixels for this display, truncated to an int; at a density of 2.0 that is
        // 28 px on each side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                parent.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        TextView view = (TextView) holder.itemView;
        view.setText(label.invoke(item));
        // The lambda captures the item bound now, so a recycled row gets a fresh listener for its
        // new item on each bind.
        view.setOnClickListener(v -> onClick.invoke(item));
    }
}
