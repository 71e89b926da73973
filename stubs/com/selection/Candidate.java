// Stand-in for media3 DefaultTrackSelector's private VideoTrackInfo: whether the track is within the
// size limits and supported by the renderer, the selection parameters, its bitrate (rate) and pixel
// count (size). compareCandidates is its non-quality order, reduced to those two flags (false first).
package com.selection;

import androidx.media3.common.TrackSelectionParameters;

import com.google.common.collect.ComparisonChain;

public final class Candidate {
    public final boolean meetsLimits;
    public final boolean isSupported;
    public final TrackSelectionParameters options;
    public final int rate;
    public final int size;

    public Candidate(boolean meetsLimits, boolean isSupported, TrackSelectionParameters options, int rate, int size) {
        this.meetsLimits = meetsLimits;
        this.isSupported = isSupported;
        this.options = options;
        this.rate = rate;
        this.size = size;
    }

    public static int compareCandidates(Candidate first, Candidate second) {
        return ComparisonChain.start()
                .compareFalseFirst(first.isSupported, second.isSupported)
                .compareFalseFirst(first.meetsLimits, second.meetsLimits)
                .result();
    }
}
