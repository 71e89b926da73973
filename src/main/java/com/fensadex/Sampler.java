package com.fensadex;

/**
 * Creates samples from an input at a given byte position.
 */
public interface Sampler {
    Sample createSample(ExtractorInput extractorInput, long position);

    void flush();
}
