// Stand-in for media3 RTSP's SessionDescriptionParser (media3-exoplayer-rtsp is not served): the
// "type=value" lines of an SDP body, in order, keyed by their one-letter type.
package com.rtsp;

import androidx.media3.common.ParserException;

import com.google.common.collect.ImmutableListMultimap;

public final class SessionDescriptionParser {
    private SessionDescriptionParser() {
    }

    public static ImmutableListMultimap<String, String> parse(String body) throws ParserException {
        ImmutableListMultimap.Builder<String, String> fields = ImmutableListMultimap.builder();
        for (String line : body.split("\r?\n")) {
            if (line.isEmpty()) {
                continue;
            }
            if (line.length() < 2 || line.charAt(1) != '=') {
                throw ParserException.createForMalformedManifest("Malformed SDP line: " + line, null);
            }
            fields.put(line.substring(0, 1), line.substring(2));
        }
        ImmutableListMultimap<String, String> description = fields.build();
        if (!description.containsKey("v")) {
            throw ParserException.createForMalformedManifest("Missing SDP version", null);
        }
        return description;
    }
}
