/*
 * Acts as a two-argument Kotlin function that hands a VodAdNetflixNew item to the holder's
 * VodNetflixNewTgView through setData.
 */
package com.binders;

import com.b.rv.itemtype.ViewHolder;
import com.solrenix.film.video.data.VodAdNetflixNew;
import com.solrenix.film.video.ui.rank.VodNetflixNewTgView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Shows a VodAdNetflixNew block in its VodNetflixNewTgView (a ReflectiveItemType binder). */
public final class VodAdNetflixNewBinder extends Lambda<Unit>
    implements Function2<ViewHolder<VodNetflixNewTgView>, Object, Unit> {
  public VodAdNetflixNewBinder() {
    // The arity given to Lambda is 2, matching invoke's holder and item.
    super(2);
  }

  @Override
  public Unit invoke(ViewHolder<VodNetflixNewTgView> holder, Object item) {
    // Any item that is not a VodAdNetflixNew fails this cast.
    holder.view.setData((VodAdNetflixNew) item);
    return Unit.INSTANCE;
  }
}
