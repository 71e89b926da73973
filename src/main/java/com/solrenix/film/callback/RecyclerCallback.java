/*
 * Zero-argument callbacks bound to a BannerFragment. Kind 0 reloads it with true, kind 1 returns
 * its two lists as an array, and any other kind calls finishRefresh on the banner's refresh view.
 */
package com.solrenix.film.callback;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecyclerCallback
  implements Function0
{
  /**
   * Despite its name, this holds the fragment, and every kind reads it.
   */
  public final BannerFragment binding;
  public final int kind;
  
  public RecyclerCallback(BannerFragment fragment, int index)
  {
    this.kind = index;
    this.binding = fragment;
  }
  
  @Override
  public final Object invoke()
  {
    int kind = this.kind;
    Unit unit = Unit.INSTANCE;
    BannerFragment fragment = this.binding;
    switch (kind)
    {
    default: 
      fragment.getBanner().refreshView.finishRefresh();
      return unit;
    case 1: 
      return new RecyclerView[] { fragment.getBanner().firstList, fragment.getBanner().secondList };
    case 0: 
      fragment.reload(true);
      return unit;
    }
  }
}
