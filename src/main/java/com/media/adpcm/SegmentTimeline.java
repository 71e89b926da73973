package com.media.adpcm;

import com.audio.AudioInputFormat;
import com.fensadex.ByteRange;
import com.fensadex.SeekMap;
import com.fensadex.SeekPosition;
import com.util.AudioUtil;

import java.math.RoundingMode;

public final class SegmentTimeline implements SeekMap {

    public final AudioInputFormat source;
    public final int timeScale;
    public final long startTimeUs;
    public final long segmentCount;
    public final long totalDurationUs;

    public SegmentTimeline(AudioInputFormat inputType, int format, long start, long totalBytes) {
        this.source = inputType;
        this.timeScale = format;
        startTimeUs = start;
        this.segmentCount = (totalBytes - this.startTimeUs) / inputType.blockSize;
        totalDurationUs = toTimeUs(this.segmentCount);
    }

    public final long toTimeUs(long index) {
        long scaled = index * timeScale;
        long rate = source.sampleRate;
        String tag = AudioUtil.TAG;
        return AudioUtil.scale(scaled, 1000000L, rate, RoundingMode.DOWN);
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
    public final ByteRange getSeekPoints(long timeUs) {
        long index = AudioUtil.clamp(source.sampleRate * timeUs / (1000_000L * timeScale), 0, segmentCount - 1);
        long time = toTimeUs(index);
        long segmtentTimeUs = (index * source.blockSize);
        SeekPosition firstSeekPoint = new SeekPosition(time, startTimeUs + segmtentTimeUs);
        if (time < timeUs && index != segmentCount - 1) {
            long nextIndex = index + 1;
            long nextSegmtentTimeUs = nextIndex * source.blockSize + startTimeUs;
            long nextTime = toTimeUs(nextIndex);
            SeekPosition secondSeekPoint = new SeekPosition(nextTime, nextSegmtentTimeUs);
            return new ByteRange(firstSeekPoint, secondSeekPoint);
        }
        return new ByteRange(firstSeekPoint, firstSeekPoint);
    }
}
