// Stand-in for media3's ProgressiveMediaPeriod.setSeekMap (private in media3-exoplayer 1.4.1):
// a media period that takes the seek map its extractor found.
package com.source;

import com.fensadex.SeekMap;

public interface SeekableSource {
    void applySeekMap(SeekMap seekMap);
}
