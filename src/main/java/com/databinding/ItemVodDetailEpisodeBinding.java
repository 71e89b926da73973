package com.databinding;

import android.view.View;
import android.widget.TextView;

import com.itembinding.ItemRowBinding;
import com.solrenix.film.video.data.VodEpisodeItem;

/** The data binding of layout item_vod_detail_episode: one episode, selected when it plays. */
public final class ItemVodDetailEpisodeBinding extends ItemRowBinding {
    /** The variable id of the bound episode. */
    public static final int EPISODE = 4;

    public final TextView root;

    public ItemVodDetailEpisodeBinding(View root) {
        super(root);
        this.root = (TextView) root;
    }

    /** Shows [value] when [variableId] is the episode's; false for other ids. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != EPISODE || !(value instanceof VodEpisodeItem)) {
            return false;
        }
        VodEpisodeItem episode = (VodEpisodeItem) value;
        root.setText(episode.getName());
        root.setSelected(episode.isSelected());
        return true;
    }
}
