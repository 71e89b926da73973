/*
 * Acts as a two-argument Kotlin function that hands a VodAdHomeChannel2 item to the holder's
 * VodHomeChannelAdView2 through setData.
 */
package com.binders;

import com.b.rv.itemtype.ViewHolder;
import com.solrenix.film.video.data.VodAdHomeChannel2;
import com.solrenix.film.video.ui.home.VodHomeChannelAdView2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Shows a VodAdHomeChannel2 block in its VodHomeChannelAdView2 (a ReflectiveItemType binder). */
public final class VodAdHomeChannel2Binder extends Lambda<Unit>
    implements Function2<ViewHolder<VodHomeChannelAdView2>, Object, Unit> {
  public VodAdHomeChannel2Binder() {
    // The arity given to Lambda is 2, matching invoke's holder and item.
    super(2);
  }

  @Override
  public Unit invoke(ViewHolder<VodHomeChannelAdView2> holder, Object item) {
    // Any item that is not a VodAdHomeChannel2 fails this cast.
    holder.view.setData((VodAdHomeChannel2) item);
    return Unit.INSTANCE;
  }
}
