/*
 * Acts as a two-argument Kotlin function that hands a VodAdTopic item to the holder's
 * VodTopicTgView through setData.
 */
package com.binders;

import com.b.rv.itemtype.ViewHolder;
import com.solrenix.film.video.data.VodAdTopic;
import com.solrenix.film.video.ui.rank.VodTopicTgView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Shows a VodAdTopic block in its VodTopicTgView (a ReflectiveItemType binder). */
public final class VodAdTopicBinder extends Lambda<Unit>
    implements Function2<ViewHolder<VodTopicTgView>, Object, Unit> {
  public VodAdTopicBinder() {
    // The arity given to Lambda is 2, matching invoke's holder and item.
    super(2);
  }

  @Override
  public Unit invoke(ViewHolder<VodTopicTgView> holder, Object item) {
    // Any item that is not a VodAdTopic fails this cast.
    holder.view.setData((VodAdTopic) item);
    return Unit.INSTANCE;
  }
}
