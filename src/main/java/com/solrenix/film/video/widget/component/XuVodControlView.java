package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrenix.film.video.R;

import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * DKPlayer's bottom control bar with a speed button, and a play button in the centre that can be
 * shown while paused.
 */
public class XuVodControlView extends VodControlView {
    /** Actions passed to the {@link OnControlListener}. */
    public static final int ACTION_SPEED = 1;

    public interface OnControlListener {
        void onControl(int action);
    }

    /** Shows the centre play button while the player is paused. */
    public boolean showCenterOnPause = true;
    /** Hides the bar together with the controller; false keeps it on screen. */
    public boolean autoHideFlag = true;

    private final FrameLayout centerLayout;
    private final TextView speedView;
    private boolean showCenter = true;
    private OnControlListener onControlListener;
    private ControlWrapper wrapper;

    public XuVodControlView(Context context) {
        super(context);
        centerLayout = new FrameLayout(context);
        ImageView play = new ImageView(context);
        play.setImageResource(android.R.drawable.ic_media_play);
        play.setOnClickListener(v -> {
            if (wrapper != null) {
                wrapper.togglePlay();
            }
        });
        centerLayout.addView(play, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(centerLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        speedView = new TextView(context);
        speedView.setTextColor(Color.WHITE);
        speedView.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        speedView.setPadding(pad, 0, pad, 0);
        speedView.setOnClickListener(v -> {
            if (onControlListener != null) {
                onControlListener.onControl(ACTION_SPEED);
            }
        });
        LinearLayout bottom = findViewById(R.id.bottom_container);
        bottom.addView(speedView, bottom.indexOfChild(findViewById(R.id.fullscreen)),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public FrameLayout getCenterLayout() {
        return centerLayout;
    }

    /** Whether the centre play button may show at all. */
    public void setShowCenter(boolean show) {
        showCenter = show;
        if (!show) {
            centerLayout.setVisibility(GONE);
        }
    }

    public void setOnControlListener(OnControlListener listener) {
        onControlListener = listener;
    }

    /** The speed shown on the speed button, such as "1.5X". */
    public void setSpeedText(String text) {
        speedView.setText(text);
    }

    /** The player this bar controls, once the controller has attached it. */
    public ControlWrapper getControlWrapper() {
        return wrapper;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        super.attach(controlWrapper);
        wrapper = controlWrapper;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        if (!isVisible && !autoHideFlag) {
            return;
        }
        super.onVisibilityChanged(isVisible, anim);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        boolean paused = playState == VideoView.STATE_PAUSED;
        centerLayout.setVisibility(showCenter && showCenterOnPause && paused ? VISIBLE : GONE);
    }
}
