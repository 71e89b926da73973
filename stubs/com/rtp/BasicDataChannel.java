// Stand-in for media3 RTSP's UdpDataSourceRtpDataChannel (media3-exoplayer-rtsp is not served):
// an RTP channel reading a UDP data source, on the local port it was opened on.
package com.rtp;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.UdpDataSource;

import java.io.IOException;

public final class BasicDataChannel implements DataChannel {
    private final UdpDataSource source = new UdpDataSource(UdpDataSource.DEFAULT_MAX_PACKET_SIZE, 8000);

    @Override
    public void addTransferListener(TransferListener transferListener) {
        source.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        return source.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return source.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        return source.getUri();
    }

    @Override
    public void close() {
        source.close();
    }

    @Override
    public int getLocalPort() {
        return source.getLocalPort();
    }
}
