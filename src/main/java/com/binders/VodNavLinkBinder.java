package com.binders;

import android.view.View;

import com.router.RouterExt;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodNavLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** An entry with an icon and a title; a tap opens its link ("app://vod/rank": the discover tab's ranking). */
public final class VodNavLinkBinder extends ItemBinder {
  public VodNavLinkBinder(Function2<View, Object, Unit> onClick, int variableId) {
    super(onClick, variableId);
  }

  @Override
  protected void bind(View row, Object item) {
    VodNavLink entry = (VodNavLink) item;
    setImage(row, entry.getIcon());
    setText(row, R.id.txt_title, entry.getTitle());
    RouterExt.bindRoute(row, entry.getUrl());
  }
}
