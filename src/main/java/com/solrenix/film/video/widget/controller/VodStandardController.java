package com.solrenix.film.video.widget.controller;

import android.content.Context;
import android.view.animation.Animation;

import xyz.doikki.videocontroller.StandardVideoController;

/** DKPlayer's standard controller that tells a listener when its controls show or hide. */
public class VodStandardController extends StandardVideoController {
    public interface OnVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    private OnVisibilityListener visibilityListener;

    public VodStandardController(Context context) {
        super(context);
    }

    /** Slide gestures (seek, brightness, volume) across the player's whole width, or none. */
    public void setInductionWidth(boolean enabled) {
        setGestureEnabled(enabled);
    }

    public void setVisibilityListener(OnVisibilityListener listener) {
        visibilityListener = listener;
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
        super.onVisibilityChanged(isVisible, anim);
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(isVisible);
        }
    }
}
