/*
 * Covers the player in black with a spinner and a title while a source is prepared. It hides again
 * once the player reaches a playing, paused, failed, finished or prepared state; it starts hidden
 * and reacts only to play-state changes.
 */
package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import xyz.doikki.videoplayer.player.VideoView;

/** The player's loading layer: a spinner and the title of what is loading, until it plays. */
public class XuVodLoadingView extends ControlLayer {
    private final TextView titleView;

    public XuVodLoadingView(Context context) {
        super(context, null);
        setBackgroundColor(Color.BLACK);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.addView(new ProgressBar(context));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        box.addView(titleView);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Hidden until the first preparing state or a direct startLoading call.
        setVisibility(GONE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** Shows the layer until the player plays, pauses, fails or ends. */
    public void startLoading() {
        setVisibility(VISIBLE);
        // Raises the layer over its sibling layers so the spinner isn't drawn under a component
        // added after it.
        bringToFront();
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_PREPARING:
                startLoading();
                break;
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PLAYBACK_COMPLETED:
            case VideoView.STATE_PREPARED:
                setVisibility(GONE);
                break;
            // Any other state leaves the layer as it is, so a layer already shown stays up.
            default:
                break;
        }
    }
}
