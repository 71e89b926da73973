package com.solrenix.film.video.widget.controller;

import android.content.Context;
import com.player.dispatch.SwitchRunnable;

/**
 * The controller of a thread's videos. Its progress tick (SwitchRunnable kind 16) shows the
 * position and, while playing, posts itself again at the next whole second of playback.
 */
public class VideoThreadController extends VodStandardController {
    public VideoThreadController(Context context) {
        super(context);
    }

    public static void tick(VideoThreadController controller) {
        int duration = (int) controller.mControlWrapper.getDuration();
        int position = (int) controller.mControlWrapper.getCurrentPosition();
        controller.setProgress(duration, position);
        if (controller.mControlWrapper.isPlaying()) {
            controller.postDelayed(new SwitchRunnable(controller, 16),
                    (long) ((1000 - position % 1000) / controller.mControlWrapper.getSpeed()));
        }
    }
}
