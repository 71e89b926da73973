/*
 * Maps the video module's only data-bound layout, the episode row, between its layout id, its
 * binding and its layout tag. Any other id or tag yields null or 0.
 */
package com.solrenix.film.video;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.databinding.ItemVodDetailEpisodeBinding;

/** The video module's data-binding mapper: the player screen's episode row. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return layoutId == R.layout.item_vod_detail_episode ? new ItemVodDetailEpisodeBinding(view) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/item_vod_detail_episode_0".equals(tag) ? R.layout.item_vod_detail_episode : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Binding id 0 stands for "_all"; no other id has a name here.
        return localId == 0 ? "_all" : null;
    }
}
