// Stand-in for media3's DefaultBandwidthMeter state (media3 1.4.1 keeps it private): the network
// type and country, the initial bitrate estimate for them, the running sample and the
// percentile window.
package com.bandwidth;

import android.content.Context;
import androidx.media3.common.util.Clock;
import java.util.Map;

public final class BandwidthEstimator {
    public interface SampleListener {
        void onBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate);
    }

    public final Context context;
    public final Clock clock;
    public final boolean resetOnNetworkChange;
    public final PercentileWindow percentiles = new PercentileWindow();
    private final Map<Integer, Long> initialBitrates;
    private final long defaultInitialBitrate;
    private final SampleListener listener;
    public int networkType;
    public String countryCode;
    public long initialBitrate;
    public int activeStreams;
    public long sampleStartMs;
    public long sampleBytes;
    public long totalElapsedMs;
    public long totalBytes;

    public BandwidthEstimator(Context context, Clock clock, boolean resetOnNetworkChange,
            Map<Integer, Long> initialBitrates, long defaultInitialBitrate, SampleListener listener) {
        this.context = context;
        this.clock = clock;
        this.resetOnNetworkChange = resetOnNetworkChange;
        this.initialBitrates = initialBitrates;
        this.defaultInitialBitrate = defaultInitialBitrate;
        this.listener = listener;
    }

    public long initialBitrateFor(int type) {
        Long bitrate = initialBitrates.get(type);
        return bitrate != null ? bitrate : defaultInitialBitrate;
    }

    /** Tells the listener of a sample, unless it is empty. */
    public void reportSample(int elapsedMs, long bytes, long bitrateEstimate) {
        if (elapsedMs == 0 && bytes == 0) {
            return;
        }
        listener.onBandwidthSample(elapsedMs, bytes, bitrateEstimate);
    }
}
