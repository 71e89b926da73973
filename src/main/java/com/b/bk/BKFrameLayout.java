package com.b.bk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The base kit's FrameLayout, used for floating buttons such as a feed's back-to-top button. */
public class BKFrameLayout extends FrameLayout {
    public BKFrameLayout(Context context) {
        super(context);
    }

    public BKFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
