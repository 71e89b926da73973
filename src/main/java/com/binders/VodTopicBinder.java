package com.binders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodTopic;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A topic row: the topic's cover and title over a strip of its items. */
public final class VodTopicBinder extends ItemBinder {
  public VodTopicBinder(Function2<View, Object, Unit> onClick, int variableId) {
    super(onClick, variableId);
  }

  @Override
  protected void bind(View row, Object item) {
    VodTopic block = (VodTopic) item;
    setImage(row, block.getCover());
    setText(row, R.id.txt_title, block.getTitle());
    bindList(row, 1, RecyclerView.HORIZONTAL, block.getData());
  }
}
