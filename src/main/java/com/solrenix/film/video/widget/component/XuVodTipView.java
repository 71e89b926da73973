/*
 * Shows a message in a translucent box at the bottom left of the player and hides it three seconds
 * after the latest showTip call; an error or idle state hides it at once.
 */
package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import xyz.doikki.videoplayer.player.VideoView;

/** A short message at the bottom left of the player, hidden again after a few seconds. */
public class XuVodTipView extends ControlLayer {
    private static final long SHOW_MS = 3000L;
    private final TextView text;
    private final Runnable hide = () -> setVisibility(GONE);

    public XuVodTipView(Context context) {
        super(context, null);
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(0x99000000);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad / 2, pad, pad / 2);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START);
        // With a density of 2 the padding is 16px, so the box sits 16px from the side and 96px
        // above the bottom.
        params.setMargins(pad, pad, pad, pad * 6);
        addView(text, params);
        setVisibility(GONE);
    }

    public void showTip(String message) {
        text.setText(message);
        setVisibility(VISIBLE);
        // Dropping the pending hide restarts the timer: tips at 0 s and 2 s keep the second one up
        // until 5 s.
        removeCallbacks(hide);
        postDelayed(hide, SHOW_MS);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_ERROR || playState == VideoView.STATE_IDLE) {
            removeCallbacks(hide);
            setVisibility(GONE);
        }
    }
}
