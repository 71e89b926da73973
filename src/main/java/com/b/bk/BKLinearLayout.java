package com.b.bk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The base kit's LinearLayout, used for buttons such as the game screen's exit button. */
public class BKLinearLayout extends LinearLayout {
    public BKLinearLayout(Context context) {
        super(context);
    }

    public BKLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
