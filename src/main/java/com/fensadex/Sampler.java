/*
 * Contract for finding a timestamp search result in the input at a byte position, and for clearing
 * state with flush.
 */
package com.fensadex;

import androidx.media3.extractor.BinarySearchSeeker.TimestampSearchResult;
import androidx.media3.extractor.ExtractorInput;

public interface Sampler {
    TimestampSearchResult createSample(ExtractorInput extractorInput, long position) throws java.io.IOException;

    void flush();
}
