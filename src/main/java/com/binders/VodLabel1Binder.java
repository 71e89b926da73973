/*
 * Writes a VodLabel1's title into the row's R.id.txt_title view through ItemBinder.setText, and
 * sets nothing else on the row.
 */
package com.binders;

import android.view.View;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodLabel1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A label chip: its title. */
public final class VodLabel1Binder extends ItemBinder {
  public VodLabel1Binder(Function2<View, Object, Unit> onClick, int variableId) {
    super(onClick, variableId);
  }

  @Override
  protected void bind(View row, Object item) {
    // Any item that is not a VodLabel1 fails this cast.
    VodLabel1 label = (VodLabel1) item;
    setText(row, R.id.txt_title, label.getTitle());
  }
}
