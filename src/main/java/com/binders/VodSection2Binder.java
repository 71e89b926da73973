package com.binders;

import android.view.View;

import com.solrenix.film.video.data.VodSection2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A section row: its header's title over its items in cols columns. */
public final class VodSection2Binder extends ItemBinder {
  public VodSection2Binder(Function2<View, Object, Unit> onClick, int variableId) {
    super(onClick, variableId);
  }

  @Override
  protected void bind(View row, Object item) {
    VodSection2 block = (VodSection2) item;
    bindSection(row, block.getHeader(), block.getCols(), block.getData());
  }
}
