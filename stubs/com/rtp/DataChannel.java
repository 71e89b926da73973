// Stand-in for media3 RTSP's RtpDataChannel (media3-exoplayer-rtsp is not served): a data source
// that RTP packets of one track are read from.
package com.rtp;

import androidx.media3.datasource.DataSource;

public interface DataChannel extends DataSource {
    int getLocalPort();
}
