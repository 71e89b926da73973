/*
 * Mutable record of where the next layout pass starts: offset, adapter position, flex line, space
 * left and scroll values.
 */
package com.normerel.layout;

public final class LayoutState {
  public int offset;

  public boolean infinite;

  public int position;

  public int layoutDirection;

  public int lastScrollDelta;

  public boolean valid;

  public int flexLinePosition;

  public int available;

  public int scrollingOffset;

  @Override
  public String toString() {
    // Item direction is printed as the constant 1 because the class keeps no field for it.
    return "LayoutState{"
        + "mAvailable=" + available
        + ", mFlexLinePosition=" + flexLinePosition
        + ", mPosition=" + position
        + ", mOffset=" + offset
        + ", mScrollingOffset=" + scrollingOffset
        + ", mLastScrollDelta=" + lastScrollDelta
        + ", mItemDirection=" + 1
        + ", mLayoutDirection=" + layoutDirection
        + '}';
  }
}
