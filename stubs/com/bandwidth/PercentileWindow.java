// Stand-in for media3's SlidingPercentile (media3 1.4.1 keeps its state private): weighted
// samples in a sliding window, for a percentile of the bitrate.
package com.bandwidth;

import java.util.ArrayList;
import java.util.List;

public final class PercentileWindow {
    public final List<long[]> samples = new ArrayList<>(); // {value, weight}
    public int sortOrder = -1;
    public int nextSampleIndex;
    public int totalWeight;
}
