package com.binders;

import android.view.View;

import com.solrenix.film.video.data.VodSection4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A section row: its header's title over its items in cols columns. */
public final class VodSection4Binder extends ItemBinder {
  public VodSection4Binder(Function2<View, Object, Unit> onClick, int variableId) {
    super(onClick, variableId);
  }

  @Override
  protected void bind(View row, Object item) {
    VodSection4 block = (VodSection4) item;
    bindSection(row, block.getHeader(), block.getCols(), block.getData());
  }
}
