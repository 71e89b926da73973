package com.binders;

import android.view.View;

import com.router.RouterExt;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodTip;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The tip row: its hint; a tap opens its route (the search tip: "vod/search"). */
public final class VodTipBinder extends ItemBinder {
  public VodTipBinder(Function2<View, Object, Unit> onClick, int variableId) {
    super(onClick, variableId);
  }

  @Override
  protected void bind(View row, Object item) {
    VodTip tip = (VodTip) item;
    setText(row, R.id.txt_title, tip.getHint());
    RouterExt.bindRoute(row, tip.getRoute());
  }
}
