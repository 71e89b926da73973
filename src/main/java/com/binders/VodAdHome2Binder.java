/*
 * Acts as a two-argument Kotlin function that hands a VodAdHome2 item to the holder's
 * VodHomeMkView2 through setData.
 */
package com.binders;

import com.b.rv.itemtype.ViewHolder;
import com.solrenix.film.video.data.VodAdHome2;
import com.solrenix.film.video.ui.home.VodHomeMkView2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Shows a VodAdHome2 block in its VodHomeMkView2 (a ReflectiveItemType binder). */
public final class VodAdHome2Binder extends Lambda<Unit>
    implements Function2<ViewHolder<VodHomeMkView2>, Object, Unit> {
  public VodAdHome2Binder() {
    // The arity given to Lambda is 2, matching invoke's holder and item.
    super(2);
  }

  @Override
  public Unit invoke(ViewHolder<VodHomeMkView2> holder, Object item) {
    // Any item that is not a VodAdHome2 fails this cast.
    holder.view.setData((VodAdHome2) item);
    return Unit.INSTANCE;
  }
}
