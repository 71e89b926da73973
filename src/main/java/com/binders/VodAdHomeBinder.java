/*
 * Acts as a two-argument Kotlin function that hands a VodAdHome item to the holder's VodHomeMkView
 * through setData.
 */
package com.binders;

import com.b.rv.itemtype.ViewHolder;
import com.solrenix.film.video.data.VodAdHome;
import com.solrenix.film.video.ui.home.VodHomeMkView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Shows a VodAdHome block in its VodHomeMkView (a ReflectiveItemType binder). */
public final class VodAdHomeBinder extends Lambda<Unit>
    implements Function2<ViewHolder<VodHomeMkView>, Object, Unit> {
  public VodAdHomeBinder() {
    // The arity given to Lambda is 2, matching invoke's holder and item.
    super(2);
  }

  @Override
  public Unit invoke(ViewHolder<VodHomeMkView> holder, Object item) {
    // Any item that is not a VodAdHome fails this cast.
    holder.view.setData((VodAdHome) item);
    return Unit.INSTANCE;
  }
}
