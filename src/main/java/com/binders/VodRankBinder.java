package com.binders;

import android.view.View;

import com.solrenix.film.video.data.VodRank;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A rank row: its header's title over its items, one a line in rank order. */
public final class VodRankBinder extends ItemBinder {
  public VodRankBinder(Function2<View, Object, Unit> onClick, int variableId) {
    super(onClick, variableId);
  }

  @Override
  protected void bind(View row, Object item) {
    VodRank block = (VodRank) item;
    bindSection(row, block.getHeader(), 1, block.getData());
  }
}
