package com.solrenix.film.video.widget.component;

import android.content.Context;

import com.dalmero.ClickActionListener;
import com.solrenix.film.video.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videoplayer.controller.ControlWrapper;

/**
 * DKPlayer's error layer: its retry button hides it and replays the source, or runs the action the
 * screen sets.
 */
public class XuVodErrorView extends ErrorView {
    public static int classInit;

    /** The player's controls, given when the layer is added to a controller. */
    public ControlWrapper controlWrapper;

    public XuVodErrorView(Context context) {
        super(context);
        findViewById(R.id.status_btn).setOnClickListener(new ClickActionListener(this, 12));
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        super.attach(controlWrapper);
        this.controlWrapper = controlWrapper;
    }

    /** What the retry button does instead of replaying the failed source. */
    public void setSite(Function0<Unit> retry) {
        findViewById(R.id.status_btn).setOnClickListener(v -> {
            setVisibility(GONE);
            retry.invoke();
        });
    }
}
