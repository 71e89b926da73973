/*
 * Single-method callback that receives a new item as a plain Object.
 */
package com.tormerix;

public interface ItemCallback {
  void accept(Object newItem);
}
