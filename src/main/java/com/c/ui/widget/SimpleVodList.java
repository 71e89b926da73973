/*
 * Feed list whose two constructors both reach FeedList with kind 2; the one-argument form passes
 * null attributes.
 */
package com.c.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/** A list of video feed items. */
public class SimpleVodList extends FeedList {
    public static int CLASS_INIT;

    public SimpleVodList(Context context) {
        this(context, null);
    }

    public SimpleVodList(Context context, AttributeSet attrs) {
        super(context, attrs, 2);
    }
}
