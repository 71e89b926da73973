package com.media.adpcm;

import com.fensadex.ExtractorInput;

public interface SegmentListener {

    public void onSeek(int segmentIndex, long segmentTimeMs);

    public boolean onRequest(ExtractorInput input, long offset);

    public void onTime(long timeUs);
}
