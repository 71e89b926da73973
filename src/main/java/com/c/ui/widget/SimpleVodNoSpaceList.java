package com.c.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/** A list of video feed items set edge to edge. */
public class SimpleVodNoSpaceList extends FeedList {
    public static int CLASS_INIT;

    public SimpleVodNoSpaceList(Context context) {
        this(context, null);
    }

    public SimpleVodNoSpaceList(Context context, AttributeSet attrs) {
        super(context, attrs, 3);
    }
}
