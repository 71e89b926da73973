/*
 * One kind of list row: matches selects its items, createHolder builds a holder, and bind fills
 * that holder.
 */
package com.tormerix;

import android.view.ViewGroup;

import com.b.rv.itemtype.ItemHolder;

public interface ItemType {
  boolean matches(Object item);

  void bind(ItemHolder holder, Object item);

  ItemHolder createHolder(ViewGroup parent);
}
