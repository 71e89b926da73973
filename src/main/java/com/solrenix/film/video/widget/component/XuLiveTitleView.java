package com.solrenix.film.video.widget.component;

import android.content.Context;

import com.dalmero.ClickActionListener;
import com.solrenix.film.video.R;

import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videoplayer.controller.ControlWrapper;

/** DKPlayer's full-screen title bar for the live player: its back button leaves full screen. */
public class XuLiveTitleView extends TitleView {
    public static int classInit;

    /** The player's controls, given when the bar is added to a controller. */
    public ControlWrapper controlWrapper;

    public XuLiveTitleView(Context context) {
        super(context);
        findViewById(R.id.back).setOnClickListener(new ClickActionListener(this, 7));
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        super.attach(controlWrapper);
        this.controlWrapper = controlWrapper;
    }
}
