/*
 * Single-track extractor that passes the whole input through as one sample. init creates track
 * 1024 of type 4 with the configured MIME type as both sample and container type, ends the tracks,
 * declares the stream unseekable and enters state 1. Each read in state 1 forwards up to 1024
 * bytes and adds them to a running length. At end of input it writes one sample of that length at
 * time 0 with key-frame flag 1, resets the count and moves to state 2, where read returns -1.
 * sniff accepts the input when its first four bytes, read as a big-endian int, equal mask.
 */
package com.fensadex;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SniffFailure;
import androidx.media3.extractor.TrackOutput;
import com.google.common.collect.ImmutableList;
import java.io.IOException;

public final class ProgressiveExtractor implements Extractor {
    public TrackOutput dataSource;
    /**
     * Read state: 1 while reading, 2 after end of input. Any other value makes read throw.
     */
    public int start;
    public ExtractorOutput output;
    /**
     * Bytes passed to the track since the last sample was written or the last reset.
     */
    public int length;
    public final int mask;
    public final int total;
    public final String url;

    public ProgressiveExtractor(int mask, int total, String url) {
        this.mask = mask;
        this.total = total;
        this.url = url;
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder parsableBuffer) throws IOException {
        int bytesRead;
        // Any state other than 1 or 2, including the state before init, throws
        // IllegalStateException.
        int i = this.start;
        if (i != 1) {
            if (i == 2) {
                return -1;
            }
            throw new IllegalStateException();
        }
        TrackOutput audioRenderSink = this.dataSource;
        // null check
        audioRenderSink.getClass();
        // allowEndOfInput is true, so end of data returns -1 here rather than throwing.
        bytesRead = audioRenderSink.sampleData(extractorInput, 1024, true);
        if (bytesRead == -1) {
            this.start = 2;
            // The whole stream becomes one sample of length bytes. Its offset is 0 because the
            // sample ends at the last byte written.
            this.dataSource.sampleMetadata(0L, 1, this.length, 0, null);
            this.length = 0;
            return 0;
        }
        this.length += bytesRead;
        return 0;
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) throws IOException {
        int total = this.total;
        int mask = this.mask;
        // Both mask and total must be set; -1 in either fails the argument check. total bytes are
        // peeked, and the first int is compared with mask.
        Assertions.checkArgument(mask != -1 && total != -1);
        // If the input is shorter than total bytes, peekFully throws rather than returning false.
        // total must be at least 4 so that readInt has an int to read.
        ParsableByteArray byteBufferReader = new ParsableByteArray(total);
        ((ExtractorInput) extractorInput).peekFully(byteBufferReader.getData(), 0, total, false);
        return byteBufferReader.readInt() == mask;
    }

    @Override
    public final Extractor getUnderlyingImplementation() {
        return this;
    }

    @Override
    public final ImmutableList<SniffFailure> getSniffFailureDetails() {
        return ImmutableList.of();
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Seeking to position 0, or seeking while still in state 1, restarts reading with a zero
        // count. After end of input, a seek to any other position leaves state 2, so read keeps
        // returning -1.
        if (position == 0 || this.start == 1) {
            this.start = 1;
            this.length = 0;
        }
    }

    @Override
    public final void release() {
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
        TrackOutput audioRenderSink = extractorOutput.track(1024, 4);
        this.dataSource = audioRenderSink;
        Format.Builder audioSinkFormatBuilder = new Format.Builder();
        String str = this.url;
        audioSinkFormatBuilder.setSampleMimeType(str);
        audioSinkFormatBuilder.setContainerMimeType(str);
        audioRenderSink.format(audioSinkFormatBuilder.build());
        this.output.endTracks();
        this.output.seekMap(new androidx.media3.extractor.SeekMap.Unseekable(C.TIME_UNSET));
        this.start = 1;
    }
}
