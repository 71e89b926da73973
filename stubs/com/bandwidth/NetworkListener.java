// Stand-in for DefaultBandwidthMeter's network-type listener (media3 keeps it private): the meter
// it updates.
package com.bandwidth;

public final class NetworkListener {
    public final BandwidthEstimator meter;

    public NetworkListener(BandwidthEstimator meter) {
        this.meter = meter;
    }
}
