// Stand-in for media3's ExoPlayerImpl.MediaSourceHolderSnapshot (private in media3-exoplayer
// 1.4.1): one playlist item's uid and its latest timeline.
package com.playback;

import androidx.media3.common.Timeline;

public final class SourceHolder {
    public final Object uid;
    public Timeline timeline;

    public SourceHolder(Object uid, Timeline timeline) {
        this.uid = uid;
        this.timeline = timeline;
    }
}
