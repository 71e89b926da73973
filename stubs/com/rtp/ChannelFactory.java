// Stand-in for media3 RTSP's RtpDataChannel.Factory (media3-exoplayer-rtsp is not served): opens
// the data channel of a track, and names the factory to fall back to.
package com.rtp;

import java.io.IOException;

public interface ChannelFactory {
    DataChannel openChannel(int trackId) throws IOException;

    ChannelFactory createFallbackFactory();
}
