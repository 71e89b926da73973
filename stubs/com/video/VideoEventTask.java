// Stand-in for media3's VideoRendererEventListener.EventDispatcher (media3-exoplayer 1.4.1), whose
// listener is private: the listener the video renderer's events go to.
package com.video;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoEventTask {
    public final VideoRendererEventListener sink;

    public VideoEventTask(VideoRendererEventListener sink) {
        this.sink = sink;
    }
}
