package com.solrenix.film.video.widget.component;

import android.content.Context;

import com.dalmero.ClickActionListener;
import com.solrenix.film.video.R;

import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videoplayer.controller.ControlWrapper;

/** DKPlayer's error layer for the live player: its retry button hides it and replays the source. */
public class XuLiveErrorView extends ErrorView {
    public static int classInit;

    /** The player's controls, given when the layer is added to a controller. */
    public ControlWrapper controlWrapper;

    public XuLiveErrorView(Context context) {
        super(context);
        findViewById(R.id.status_btn).setOnClickListener(new ClickActionListener(this, 6));
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        super.attach(controlWrapper);
        this.controlWrapper = controlWrapper;
    }
}
