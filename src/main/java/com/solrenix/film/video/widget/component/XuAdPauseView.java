package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrenix.film.video.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Player control layer that shows an ad while the video is paused. Closing it hides the ad and
 * brings the controller back.
 */
public class XuAdPauseView extends ControlLayer {

    /** Null until attach() runs. */
    public ControlWrapper controlWrapper;

    public final ImageView adView;

    public XuAdPauseView(@NonNull Context context) {
        this(context, null);
    }

    public XuAdPauseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_xu_ad_pause, this, true);
        adView = findViewById(R.id.iv_ad);
        setVisibility(GONE);
        findViewById(R.id.btn_close).setOnClickListener(v -> {
            setVisibility(GONE);
            if (controlWrapper != null) {
                controlWrapper.show();
            }
        });
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    /** Shown on pause; any other state hides it. */
    @Override
    public void onPlayStateChanged(int playState) {
        setVisibility(playState == VideoView.STATE_PAUSED ? VISIBLE : GONE);
    }
}
