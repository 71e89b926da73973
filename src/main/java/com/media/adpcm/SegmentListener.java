/*
 * Callbacks for a segment seek, a read request at a byte offset, and a time update.
 */
package com.media.adpcm;

import androidx.media3.extractor.ExtractorInput;

public interface SegmentListener {

    public void onSeek(int segmentIndex, long segmentTimeMs);

    public boolean onRequest(ExtractorInput input, long offset);

    public void onTime(long timeUs);
}
