/*
 * ItemType for one item class backed by a layout resource. matches uses isInstance, so subclasses
 * and not null match. createHolder inflates the layout into a new ItemHolder, and bind hands the
 * holder and the item to the stored two-argument function.
 */
package com.tormerix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.b.rv.itemtype.ItemHolder;
import kotlin.jvm.functions.Function2;

public final class LayoutItemType implements ItemType {
  public final Class itemClass;
  public final int layoutResId;
  public final Object bindAction;

  public LayoutItemType(Class itemClass, int layoutResId, Function2 bindAction) {
    this.itemClass = itemClass;
    this.layoutResId = layoutResId;
    this.bindAction = bindAction;
  }

  @Override
  public final boolean matches(Object item) {
    return itemClass.isInstance(item);
  }

  @Override
  public final void bind(ItemHolder holder, Object item) {
    ((Function2) bindAction).invoke(holder, item);
  }

  @Override
  public final ItemHolder createHolder(ViewGroup parent) {
    // With attachToRoot false, the view gets the parent's layout params but is not added to the
    // parent here.
    View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    return new ItemHolder(view);
  }
}
