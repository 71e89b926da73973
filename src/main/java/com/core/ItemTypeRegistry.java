package com.core;

import com.tormerix.ItemType;

import java.util.ArrayList;

/**
 * The item types of the feed lists, registered once at start-up. Each list
 * adapter takes its own copy of them, in registration order, so the first matching type wins.
 */
public final class ItemTypeRegistry {
  public static final ArrayList<ItemType> itemTypes = new ArrayList<>();

  private ItemTypeRegistry() {}

  public static ItemType[] createTypes() {
    return itemTypes.toArray(new ItemType[0]);
  }
}
