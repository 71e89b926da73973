package com.quaviza;

import android.view.View;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for media3-ui's PlayerControlView.SettingViewHolder (a private inner class of the
 * library): a row of the settings list and the control view it belongs to.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final PlayerControlView controlView;

    public ItemViewHolder(View itemView, PlayerControlView controlView) {
        super(itemView);
        this.controlView = controlView;
    }

    /** The row's position in its adapter (RecyclerView 1.2's name; this class path has 1.1). */
    public int getBindingAdapterPosition() {
        return getAdapterPosition();
    }
}
