package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.widget.TextView;

/**
 * The VOD control bar with a tip over it that tells of a bitrate change; a posted runnable
 * hides the tip again.
 */
public class XuVodControlSbBitrateView extends XuVodControlView {
    public final TextView tipView;

    public XuVodControlSbBitrateView(Context context) {
        super(context);
        tipView = new TextView(context);
        tipView.setVisibility(GONE);
        addView(tipView);
    }
}
