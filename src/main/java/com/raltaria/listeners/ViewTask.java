package com.raltaria.listeners;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One prefetch task of a RecyclerView (its GapWorker's task): the list it is for, whether it is
 * wanted at once, how heavily it weighs (the scroll velocity) and how far the item is.
 * Tasks are ordered by these.
 */
public class ViewTask {
    public RecyclerView recyclerView;
    public boolean prioritized;
    public int weight;
    public int distance;
}
