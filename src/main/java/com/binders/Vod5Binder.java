/*
 * Casts each Vod5 list item and passes its id, title, cover and remark to ItemBinder.bindCard to
 * fill the row.
 */
package com.binders;

import android.view.View;

import com.solrenix.film.video.data.Vod5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A video card: cover, title and remark. */
public final class Vod5Binder extends ItemBinder {
  public Vod5Binder(Function2<View, Object, Unit> onClick, int variableId) {
    super(onClick, variableId);
  }

  @Override
  protected void bind(View row, Object item) {
    // Any item that is not a Vod5 fails this cast.
    Vod5 vod = (Vod5) item;
    bindCard(row, vod.getId(), vod.getTitle(), vod.getCover(), vod.getRemark());
  }
}
