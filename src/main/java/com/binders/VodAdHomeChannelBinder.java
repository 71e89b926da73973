/*
 * Acts as a two-argument Kotlin function that hands a VodAdHomeChannel item to the holder's
 * VodHomeChannelAdView through setData.
 */
package com.binders;

import com.b.rv.itemtype.ViewHolder;
import com.solrenix.film.video.data.VodAdHomeChannel;
import com.solrenix.film.video.ui.home.VodHomeChannelAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Shows a VodAdHomeChannel block in its VodHomeChannelAdView (a ReflectiveItemType binder). */
public final class VodAdHomeChannelBinder extends Lambda<Unit>
    implements Function2<ViewHolder<VodHomeChannelAdView>, Object, Unit> {
  public VodAdHomeChannelBinder() {
    // The arity given to Lambda is 2, matching invoke's holder and item.
    super(2);
  }

  @Override
  public Unit invoke(ViewHolder<VodHomeChannelAdView> holder, Object item) {
    // Any item that is not a VodAdHomeChannel fails this cast.
    holder.view.setData((VodAdHomeChannel) item);
    return Unit.INSTANCE;
  }
}
