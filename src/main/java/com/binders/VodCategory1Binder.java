/*
 * Fills a row from a VodCategory1 entry: ItemBinder.setImage gets the entry's icon, and the
 * R.id.txt_title view gets its title through setText.
 */
package com.binders;

import android.view.View;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCategory1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** An entry with an icon and a title. */
public final class VodCategory1Binder extends ItemBinder {
  public VodCategory1Binder(Function2<View, Object, Unit> onClick, int variableId) {
    super(onClick, variableId);
  }

  @Override
  protected void bind(View row, Object item) {
    // Any item that is not a VodCategory1 fails this cast.
    VodCategory1 entry = (VodCategory1) item;
    setImage(row, entry.getIcon());
    setText(row, R.id.txt_title, entry.getTitle());
  }
}
