package com.solrenix.film.video.widget.controller;

import android.content.Context;
import com.player.dispatch.SwitchRunnable;
import xyz.doikki.videoplayer.controller.IControlComponent;

/**
 * The controller of a thread's videos. Its progress tick, which
 * startProgress posts, gives the position to the components and, while playing, posts itself
 * again at the next whole second of playback.
 */
public class VideoThreadController extends VodStandardController {
    public VideoThreadController(Context context) {
        super(context);
        mShowProgress = new SwitchRunnable(this, 16);
    }

    public static void tick(VideoThreadController controller) {
        int duration = (int) controller.mControlWrapper.getDuration();
        int position = (int) controller.mControlWrapper.getCurrentPosition();
        controller.setProgress(duration, position);
        if (controller.mControlWrapper.isPlaying()) {
            controller.postDelayed(controller.mShowProgress,
                    (long) ((1000 - position % 1000) / controller.mControlWrapper.getSpeed()));
        }
    }

    @Override
    protected void setProgress(int duration, int position) {
        for (IControlComponent component : mControlComponents.keySet()) {
            component.setProgress(duration, position);
        }
    }
}
