package com.normerel.layout;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * A class to manage anchor view for the layout logic in {@link FlexboxLayoutManager}.
 *
 * @see #position
 * @see #coordinate
 * @see #layoutFromEnd
 */
public final class AnchorInfo {

  /**
   * The child position of the anchor.
   */
  public int position;
  /**
   * The position of flex line where the anchor view placed.
   */
  public int flexLinePosition;
  /**
   * Pixel offset along the layout direction.
   */
  public int coordinate;
  /**
   * Pixel offset along the perpendicular direction.
   */
  public int perpendicularCoordinate;
  /**
   * If true, the layout should grow from the end of the view to the starting point.
   */
  public boolean layoutFromEnd;
  /**
   * Whether this anchor is valid.
   * See {@link #assignCoordinate(AnchorInfo)}.
   */
  public boolean valid;
  /**
   * Whether this anchor was assigned from a saved state.
   */
  public boolean assignedFromSavedState;

  public final FlexboxLayoutManager layoutManager;

  /**
   * perpendicularCoordinate starts at 0, and reset leaves it unchanged.
   */
  public AnchorInfo(FlexboxLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
    perpendicularCoordinate = 0;
  }

  /**
   * Resets the state of this anchor state.
   */
  public static void reset(AnchorInfo anchorInfo) {
    // -1 and Integer.MIN_VALUE mark position, line and coordinate as unset until they are
    // assigned.
    anchorInfo.position = -1;
    anchorInfo.flexLinePosition = -1;
    anchorInfo.coordinate = Integer.MIN_VALUE;
    anchorInfo.valid = false;
    anchorInfo.assignedFromSavedState = false;
    FlexboxLayoutManager layoutManager = anchorInfo.layoutManager;
    // layoutFromEnd is true whenever wrap is 2. When wrap is 0, it is true only for direction 1 on
    // a horizontal main axis or direction 3 on a vertical one.
    if (layoutManager.isMainAxisDirectionHorizontal()) {
      if ((layoutManager.mFlexWrap) == 0) {
        anchorInfo.layoutFromEnd = (layoutManager.mFlexDirection) == 1;
      } else {
        anchorInfo.layoutFromEnd = (layoutManager.mFlexWrap) == 2;
      }
    } else {
      if ((layoutManager.mFlexWrap) == 0) {
        anchorInfo.layoutFromEnd = (layoutManager.mFlexDirection) == 3;
      } else {
        anchorInfo.layoutFromEnd = (layoutManager.mFlexWrap) == 2;
      }
    }
  }

  /**
   * Assigns the coordinate from the orientation helper's padding, based on the main axis
   * direction, RTL and the layout from end flag.
   */
  public static void assignCoordinate(AnchorInfo anchorInfo) {
    FlexboxLayoutManager layoutManager = anchorInfo.layoutManager;
    // With a vertical main axis in RTL, the start coordinate is width minus start padding, so
    // width 1080 and padding 16 give 1064. Layout from end always uses the end after padding.
    if (!layoutManager.isMainAxisDirectionHorizontal() && layoutManager.mIsRtl) {
      anchorInfo.coordinate = anchorInfo.layoutFromEnd
          ? (layoutManager.mOrientationHelper.getEndAfterPadding())
          : layoutManager.getWidth() - layoutManager.mOrientationHelper.getStartAfterPadding();
    } else {
      anchorInfo.coordinate = anchorInfo.layoutFromEnd
          ? (layoutManager.mOrientationHelper.getEndAfterPadding())
          : layoutManager.mOrientationHelper.getStartAfterPadding();
    }
  }

  @Override
  public String toString() {
    return "AnchorInfo{"
        + "mPosition=" + position
        + ", mFlexLinePosition=" + flexLinePosition
        + ", mCoordinate=" + coordinate
        + ", mPerpendicularCoordinate=" + perpendicularCoordinate
        + ", mLayoutFromEnd=" + layoutFromEnd
        + ", mValid=" + valid
        + ", mAssignedFromSavedState=" + assignedFromSavedState
        + '}';
  }
}
