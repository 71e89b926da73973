package com.ui;

import android.view.View;

/** Holds the indicator view whose colour a posted task sets from a colour string. */
public class IndicatorHost {
    public final View indicatorView;

    public IndicatorHost(View indicatorView) {
        this.indicatorView = indicatorView;
    }
}
