package com.databinding;

import android.view.View;
import android.widget.TextView;

import com.solrenix.film.video.data.VodEpisodeItem;

/** The row of layout item_vod_detail_episode, showing one episode. */
public final class ItemVodDetailEpisodeBinding {
    /** The variable id of the bound episode. */
    public static final int EPISODE = 4;

    public final TextView root;

    private ItemVodDetailEpisodeBinding(TextView root) {
        this.root = root;
    }

    public static ItemVodDetailEpisodeBinding bind(View root) {
        return new ItemVodDetailEpisodeBinding((TextView) root);
    }

    /** Shows [value] when [variableId] is the episode's; false for other ids. */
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
