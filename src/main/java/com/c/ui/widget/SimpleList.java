package com.c.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/** A list of feed items of every registered type. */
public class SimpleList extends FeedList {
    public static int CLASS_INIT;

    public SimpleList(Context context) {
        this(context, null);
    }

    public SimpleList(Context context, AttributeSet attrs) {
        super(context, attrs, 1);
    }
}
