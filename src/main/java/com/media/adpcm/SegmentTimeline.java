/*
 * Maps time to byte positions in audio stored as fixed-size blocks, each covering timeScale
 * samples at the source sample rate. The constructor counts whole blocks after the start offset
 * and derives the duration from that count. getSeekPoints converts a time to a block index, clamps
 * it into range and returns that block, plus the next one when the target falls between them.
 */
package com.media.adpcm;

import com.audio.AudioInputFormat;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

import java.math.RoundingMode;

public final class SegmentTimeline implements SeekMap {

    public final AudioInputFormat source;
    public final int timeScale;
    /**
     * Used as the byte offset of the first block, both in the block count and in each seek
     * position.
     */
    public final long startTimeUs;
    public final long segmentCount;
    public final long totalDurationUs;

    public SegmentTimeline(AudioInputFormat inputType, int format, long start, long totalBytes) {
        this.source = inputType;
        this.timeScale = format;
        startTimeUs = start;
        // Integer division drops any trailing partial block.
        this.segmentCount = (totalBytes - this.startTimeUs) / inputType.blockSize;
        totalDurationUs = toTimeUs(this.segmentCount);
    }

    public final long toTimeUs(long index) {
        long scaled = index * timeScale;
        long rate = source.sampleRate;
        // Converts index × timeScale samples to microseconds, rounded down: with timeScale 1024
        // and 8000 Hz, index 10 is 10240 samples, or 1,280,000 µs.
        return Util.scaleLargeValue(scaled, 1000000L, rate, RoundingMode.DOWN);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return totalDurationUs;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // Same example: 1,300,000 µs gives 10.16, which truncates to block 10, then is clamped to
        // the last valid block.
        long index = Util.constrainValue(source.sampleRate * timeUs / (1000_000L * timeScale), 0, segmentCount - 1);
        long time = toTimeUs(index);
        long segmtentTimeUs = (index * source.blockSize);
        SeekPoint firstSeekPoint = new SeekPoint(time, startTimeUs + segmtentTimeUs);
        // 1,280,000 is before the target and block 10 is not last, so block 11 at 1,408,000 µs
        // becomes the second point; an exact hit or the last block returns the same point twice.
        if (time < timeUs && index != segmentCount - 1) {
            long nextIndex = index + 1;
            long nextSegmtentTimeUs = nextIndex * source.blockSize + startTimeUs;
            long nextTime = toTimeUs(nextIndex);
            SeekPoint secondSeekPoint = new SeekPoint(nextTime, nextSegmtentTimeUs);
            return new SeekMap.SeekPoints(firstSeekPoint, secondSeekPoint);
        }
        return new SeekMap.SeekPoints(firstSeekPoint, firstSeekPoint);
    }
}
