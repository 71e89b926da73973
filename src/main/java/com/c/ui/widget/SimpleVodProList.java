package com.c.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/** A list of video feed items inside a paged view. */
public class SimpleVodProList extends FeedList {
    public static int CLASS_INIT;

    public SimpleVodProList(Context context) {
        this(context, null);
    }

    public SimpleVodProList(Context context, AttributeSet attrs) {
        super(context, attrs, 4);
    }
}
