package com.solrenix.film.video.widget.component;

import android.content.Context;

import androidx.annotation.NonNull;

import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.controller.ControlWrapper;

/** DKPlayer's prepare layer (thumbnail and start button) that can start the player it serves. */
public class XuVodPrepareView extends PrepareView {
    private ControlWrapper controlWrapper;

    public XuVodPrepareView(Context context) {
        super(context);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        super.attach(controlWrapper);
        this.controlWrapper = controlWrapper;
    }

    /** Starts playback; false while the layer is not attached to a player yet. */
    public boolean startPlay() {
        if (controlWrapper == null) {
            return false;
        }
        controlWrapper.start();
        return true;
    }
}
