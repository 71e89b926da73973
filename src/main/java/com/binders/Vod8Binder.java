/*
 * Casts each Vod8 list item and passes its id, title, cover and remark to ItemBinder.bindCard to
 * fill the row.
 */
package com.binders;

import android.view.View;

import com.solrenix.film.video.data.Vod8;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A video card: cover, title and remark. */
public final class Vod8Binder extends ItemBinder {
  public Vod8Binder(Function2<View, Object, Unit> onClick, int variableId) {
    super(onClick, variableId);
  }

  @Override
  protected void bind(View row, Object item) {
    // Any item that is not a Vod8 fails this cast.
    Vod8 vod = (Vod8) item;
    bindCard(row, vod.getId(), vod.getTitle(), vod.getCover(), vod.getRemark());
  }
}
