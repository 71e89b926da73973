package com.audio;

/**
 * Stands in for media3's WavFormat (androidx.media3.extractor.wav, package-private there): the
 * format chunk of a WAV stream as the seek map reads it, frames per second and bytes per block.
 */
public final class AudioInputFormat {
    public final int sampleRate;
    public final int blockSize;

    public AudioInputFormat(int sampleRate, int blockSize) {
        this.sampleRate = sampleRate;
        this.blockSize = blockSize;
    }
}
