/*
 * Casts each VodHot1 list item and passes its id, title, cover and remark to ItemBinder.bindCard
 * to fill the row.
 */
package com.binders;

import android.view.View;

import com.solrenix.film.video.data.VodHot1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A trending video card: cover, title and remark. */
public final class VodHot1Binder extends ItemBinder {
  public VodHot1Binder(Function2<View, Object, Unit> onClick, int variableId) {
    super(onClick, variableId);
  }

  @Override
  protected void bind(View row, Object item) {
    // Any item that is not a VodHot1 fails this cast.
    VodHot1 vod = (VodHot1) item;
    bindCard(row, vod.getId(), vod.getTitle(), vod.getCover(), vod.getRemark());
  }
}
