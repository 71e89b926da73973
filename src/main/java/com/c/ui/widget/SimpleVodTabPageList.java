package com.c.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The video list of one tab page. Its adapter is ServiceFactory 5. */
public class SimpleVodTabPageList extends FeedList {
    /** Read before the adapter is made, so this class is initialized. */
    public static int CLASS_INIT;

    public SimpleVodTabPageList(Context context) {
        this(context, null);
    }

    public SimpleVodTabPageList(Context context, AttributeSet attrs) {
        super(context, attrs, 5);
    }
}
