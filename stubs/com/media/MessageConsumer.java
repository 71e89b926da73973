// Stand-in for media3's ReorderingSeiMessageQueue.SeiConsumer (media3 1.5 and later; 1.4.1, which
// links here, doesn't have it): takes one SEI message with its presentation time.
package com.media;

import androidx.media3.common.util.ParsableByteArray;

public interface MessageConsumer {
    void consume(long presentationTimeUs, ParsableByteArray seiBuffer);
}
