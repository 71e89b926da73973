package com.solrenix.film.video.widget.component;

import android.content.Context;

import com.dalmero.ClickActionListener;
import com.listeners.LiveControlListener;
import com.solrenix.film.video.R;

import xyz.doikki.videocontroller.component.LiveControlView;

/**
 * DKPlayer's live control bar whose full-screen button is handled by the screen that set
 * {@link #controlListener}; until one is set the button does nothing.
 */
public class XuLiveControlView extends LiveControlView {
    public LiveControlListener controlListener;

    public XuLiveControlView(Context context) {
        super(context);
        findViewById(R.id.fullscreen).setOnClickListener(new ClickActionListener(this, 5));
    }
}
