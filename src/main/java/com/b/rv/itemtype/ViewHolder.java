package com.b.rv.itemtype;

import android.view.View;

/** A holder whose row is one view of a known class, handed to the binder as such. */
public class ViewHolder<V extends View> extends ItemHolder {
  public final V view;

  public ViewHolder(V view) {
    super(view);
    this.view = view;
  }
}
