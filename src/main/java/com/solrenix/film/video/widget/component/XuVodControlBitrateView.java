package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.widget.TextView;

/**
 * The VOD control bar with a view over it that tells the current bitrate; a posted runnable
 * (com.player.dispatch.SwitchRunnable, default kind) hides it again.
 */
public class XuVodControlBitrateView extends XuVodControlView {
    public final TextView bitrateView;

    public XuVodControlBitrateView(Context context) {
        super(context);
        bitrateView = new TextView(context);
        bitrateView.setVisibility(GONE);
        addView(bitrateView);
    }
}
