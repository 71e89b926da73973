// Stand-in for media3's SeiReader (extractor.ts), whose caption track outputs are private: the
// reader of the CEA-608/708 caption messages in a stream's SEI NAL units, one output per caption
// track it declared.
package com.support;

import androidx.media3.extractor.TrackOutput;

public final class CaptionReader {
    public final TrackOutput[] outputs;

    public CaptionReader(TrackOutput[] outputs) {
        this.outputs = outputs;
    }
}
