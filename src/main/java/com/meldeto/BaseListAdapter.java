/*
 * RecyclerView adapter base backed by a mutable raw items list; subclasses fill items, and the
 * count and lookups read it directly.
 */
package com.meldeto;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public abstract class BaseListAdapter extends RecyclerView.Adapter {

    public final ArrayList items = new ArrayList();

    public Object getItem(int position) {
        // Throws IndexOutOfBoundsException for positions outside 0 to size minus 1.
        return this.items.get(position);
    }

    public BaseListAdapter(){
        super();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

}
