package com.google.android.flexbox;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands in for flexbox-layout's FlexboxLayoutManager with the state its bundled AnchorInfo reads:
 * the real library keeps these fields private. Directions 0 and 1 (row, row reverse) make the main
 * axis horizontal. If the flexbox AAR is ever put on the class path, this class must go.
 */
public abstract class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    public int mFlexDirection;
    public int mFlexWrap;
    public boolean mIsRtl;
    public OrientationHelper mOrientationHelper;

    public boolean isMainAxisDirectionHorizontal() {
        return mFlexDirection == 0 || mFlexDirection == 1;
    }
}
