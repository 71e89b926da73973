/*
 * Casts each Vod9 list item and passes its id, title, cover and remark to ItemBinder.bindCard to
 * fill the row.
 */
package com.binders;

import android.view.View;

import com.solrenix.film.video.data.Vod9;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A video card: cover, title and remark. */
public final class Vod9Binder extends ItemBinder {
  public Vod9Binder(Function2<View, Object, Unit> onClick, int variableId) {
    super(onClick, variableId);
  }

  @Override
  protected void bind(View row, Object item) {
    // Any item that is not a Vod9 fails this cast.
    Vod9 vod = (Vod9) item;
    bindCard(row, vod.getId(), vod.getTitle(), vod.getCover(), vod.getRemark());
  }
}
