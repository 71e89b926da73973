/*
 * Feed list for a tab page; both constructors reach FeedList with kind 5, the context-only one
 * with null attributes.
 */
package com.c.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The video list of one tab page. */
public class SimpleVodTabPageList extends FeedList {
    public static int CLASS_INIT;

    public SimpleVodTabPageList(Context context) {
        this(context, null);
    }

    public SimpleVodTabPageList(Context context, AttributeSet attrs) {
        super(context, attrs, 5);
    }
}
