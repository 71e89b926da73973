package com.c.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/** A list of feed items of every registered type. Its adapter is ServiceFactory 1. */
public class SimpleList extends FeedList {
    /** Read before the adapter is made, so this class is initialized. */
    public static int CLASS_INIT;

    public SimpleList(Context context) {
        this(context, null);
    }

    public SimpleList(Context context, AttributeSet attrs) {
        super(context, attrs, 1);
    }
}
