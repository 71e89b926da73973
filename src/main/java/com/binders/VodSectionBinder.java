package com.binders;

import android.view.View;

import com.router.RouterExt;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A section row: its header's title over its items in cols columns; a tap on the title opens the
 * header's "more" link ("app://vod/list?sub=..": the section's list).
 */
public final class VodSectionBinder extends ItemBinder {
  public VodSectionBinder(Function2<View, Object, Unit> onClick, int variableId) {
    super(onClick, variableId);
  }

  @Override
  protected void bind(View row, Object item) {
    VodSection block = (VodSection) item;
    bindSection(row, block.getHeader(), block.getCols(), block.getData());
    if (block.getHeader() != null && !block.getHeader().getUrl().isEmpty()) {
      RouterExt.bindRoute(row.findViewById(R.id.txt_title), block.getHeader().getUrl());
    }
  }
}
