// Stand-in for media3's VideoRendererEventListener.EventDispatcher (media3-exoplayer 1.4.1), whose
// listener is private: the listener a video renderer's events are handed to.
package com.listener;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class FrameHost {
    public final VideoRendererEventListener listener;

    public FrameHost(VideoRendererEventListener listener) {
        this.listener = listener;
    }
}
