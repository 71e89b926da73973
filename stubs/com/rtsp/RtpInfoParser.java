// Stand-in for media3 RTSP's RtspTrackTiming.parseTrackTiming (media3-exoplayer-rtsp is not
// served): the per-track url, seq and rtptime of a PLAY response's RTP-Info header.
package com.rtsp;

import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;

import com.google.common.collect.ImmutableList;

/**
 * Parses RTP-Info into one timing per comma-separated track; a track needs a url and seq or
 * rtptime.
 */
public final class RtpInfoParser {
    private RtpInfoParser() {
    }

    public static ImmutableList<TrackTiming> parse(Uri sessionUri, String value) throws ParserException {
        ImmutableList.Builder<TrackTiming> timings = ImmutableList.builder();
        for (String track : value.split(",")) {
            Uri uri = null;
            int sequenceNumber = C.INDEX_UNSET;
            long rtpTimestamp = C.TIME_UNSET;
            for (String attribute : track.trim().split(";")) {
                String[] pair = attribute.split("=", 2);
                if (pair.length != 2) {
                    throw ParserException.createForMalformedManifest(attribute, null);
                }
                try {
                    switch (pair[0]) {
                        case "url":
                            Uri url = Uri.parse(pair[1]);
                            // A relative url is just appended to the session URI's path here;
                            // media3 resolves it against the session URI instead.
                            uri = url.isAbsolute() ? url
                                    : sessionUri.buildUpon().appendEncodedPath(pair[1]).build();
                            break;
                        case "seq":
                            sequenceNumber = Integer.parseInt(pair[1]);
                            break;
                        case "rtptime":
                            rtpTimestamp = Long.parseLong(pair[1]);
                            break;
                        default:
                            throw ParserException.createForMalformedManifest(pair[0], null);
                    }
                } catch (NumberFormatException e) {
                    throw ParserException.createForMalformedManifest(pair[1], e);
                }
            }
            if (uri == null || (sequenceNumber == C.INDEX_UNSET && rtpTimestamp == C.TIME_UNSET)) {
                throw ParserException.createForMalformedManifest(track, null);
            }
            timings.add(new TrackTiming(uri, sequenceNumber, rtpTimestamp));
        }
        return timings.build();
    }

    public static final class TrackTiming {
        public final Uri uri;
        public final int sequenceNumber;
        public final long rtpTimestamp;

        TrackTiming(Uri uri, int sequenceNumber, long rtpTimestamp) {
            this.uri = uri;
            this.sequenceNumber = sequenceNumber;
            this.rtpTimestamp = rtpTimestamp;
        }
    }
}
