/*
 * Adapter where one ItemType creates every holder and binds every item, ignoring viewType.
 */
package com.meldeto;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.itemtype.ItemHolder;
import kotlin.jvm.internal.Intrinsics;
import com.tormerix.ItemType;

@SuppressWarnings("ALL")
public final class SingleTypeAdapter extends BaseListAdapter {
    
    public final ItemType itemType;
    
    public SingleTypeAdapter(ItemType itemType) {
        super();
        this.itemType = itemType;
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder)holder;
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        // Reads items directly, so position must lie within the list.
        Object item = this.items.get(position);
        this.itemType.bind(itemHolder, item);
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every position gets the same holder kind, since getItemViewType is not overridden and
        // the base adapter returns 0 for all positions.
        return this.itemType.createHolder(parent);
    }
}
