// Stand-in for lihang's ShadowLayout (com.lihang.ShadowLayout, not served here): a FrameLayout whose
// background follows its selected state, which setSelected re-applies through the drawable state.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
