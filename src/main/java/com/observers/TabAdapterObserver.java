/*
 * Keeps a TabLayoutMediator's tabs matching a RecyclerView adapter. Every data-change callback
 * ignores its positions and counts and calls populateTabs. This covers a full change as well as
 * ranged updates, inserts, removes and moves, so the tabs are rebuilt whole rather than patched.
 */
package com.observers;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmelin.TabLayoutMediator;

/** Rebuilds the mediator's tabs whenever the pager's adapter data changes (PagerAdapterObserver). */
public final class TabAdapterObserver extends RecyclerView.AdapterDataObserver {
    /**
     * This must not be null, because every callback dereferences it.
     */
    public final TabLayoutMediator mediator;

    public TabAdapterObserver(TabLayoutMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // A move keeps the count but reorders the items, so the tabs are rebuilt as well.
        mediator.populateTabs();
    }
}
