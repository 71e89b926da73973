/*
 * Adapter that picks a view type per item by asking each ItemType in order whether it matches. The
 * index of the first match becomes the view type, which is then used both to create holders and to
 * bind items. Items that no type matches get -1 and are shown as an empty Space.
 */
package com.meldeto;

import android.view.ViewGroup;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.itemtype.ItemHolder;
import kotlin.jvm.internal.Intrinsics;
import com.tormerix.ItemType;

@SuppressWarnings("ALL")
public class MultiTypeAdapter extends BaseListAdapter {

    public final ItemType[] itemTypes;
    
    public MultiTypeAdapter(ItemType[] itemTypes) {

        super();

        Intrinsics.checkNotNullParameter(itemTypes, "itemTypes");

        this.itemTypes = itemTypes;
    }
    
    
    @Override
    public int getItemViewType(int position) {

        Object item = getItem(position);

        int index = 0;

        ItemType[] types = this.itemTypes;
        
        // Scans the types in array order, so earlier types win; with three types where only types
        // 1 and 2 match, the result is 1. An empty array returns -1.
        for(int last = types.length-1, i = 0; i <= last; i++)
        {
            int next = index + 1;

            if(types[index].matches(item))  { return index; }

            if(next > last) { break; }

            index = next;
        }
        
        return -1;
    }
    
    
    public void bindItem(ItemHolder holder, int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");

        // Holders of type -1 are the blank Space placeholders, so nothing is bound to them.
        if (holder.getItemViewType() != -1) {
            this.itemTypes[holder.getItemViewType()].bind(holder, this.getItem(position));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((ItemHolder)holder, position);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        if (viewType == -1) {
            return new ItemHolder(new Space(parent.getContext()));
        } else {
            // viewType is an index previously returned by getItemViewType.
            return this.itemTypes[viewType].createHolder(parent);
        }
    }
}
