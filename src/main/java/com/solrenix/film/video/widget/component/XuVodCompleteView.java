package com.solrenix.film.video.widget.component;

import android.content.Context;

import xyz.doikki.videocontroller.component.CompleteView;

/** DKPlayer's end-of-playback layer with its replay button, for the episode player. */
public class XuVodCompleteView extends CompleteView {
    public XuVodCompleteView(Context context) {
        super(context);
    }
}
