// Stand-in for media3 RTSP's RtspSessionTiming (media3-exoplayer-rtsp is not served): the NPT
// range of a PLAY response's Range header, in milliseconds.
package com.rtsp;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps only the parsed start and stop; media3's RtspSessionTiming also offers isLive() and
 * getDurationMs(), which this stub lacks.
 */
public final class PlayRange {
    public static final PlayRange DEFAULT = new PlayRange(0, C.TIME_UNSET);
    private static final Pattern NPT = Pattern.compile("npt[:=]([.\\d]+|now)\\s?-\\s?([.\\d]+)?");

    public final long startMs;
    public final long stopMs;

    private PlayRange(long startMs, long stopMs) {
        this.startMs = startMs;
        this.stopMs = stopMs;
    }

    /** Parses "npt=start-[stop]" with times in seconds; "now" starts at 0. */
    public static PlayRange parse(String value) throws ParserException {
        Matcher matcher = NPT.matcher(value);
        if (!matcher.matches()) {
            throw ParserException.createForMalformedManifest(value, null);
        }
        try {
            String start = matcher.group(1);
            long startMs = start.equals("now") ? 0 : (long) (Float.parseFloat(start) * 1000);
            String stop = matcher.group(2);
            long stopMs = stop == null ? C.TIME_UNSET : (long) (Float.parseFloat(stop) * 1000);
            if (stopMs != C.TIME_UNSET && stopMs < startMs) {
                throw ParserException.createForMalformedManifest(value, null);
            }
            return new PlayRange(startMs, stopMs);
        } catch (NumberFormatException e) {
            throw ParserException.createForMalformedManifest(value, e);
        }
    }
}
