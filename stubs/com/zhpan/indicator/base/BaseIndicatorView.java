package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stands in for the zhpan indicator library's BaseIndicatorView (not served here): a pager dot
 * indicator view that keeps the current page and the slide offset and redraws when they change.
 */
public class BaseIndicatorView extends View {
    public int currentPosition;
    public float slideProgress;

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPosition = position;
        slideProgress = positionOffset;
        invalidate();
    }

    public void onPageSelected(int position) {
        currentPosition = position;
        slideProgress = 0f;
        invalidate();
    }
}
