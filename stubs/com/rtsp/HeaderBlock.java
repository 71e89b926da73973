// Stand-in for media3 RTSP's RtspHeaders (media3-exoplayer-rtsp is not served): the headers of one
// RTSP message, keyed by standard header name, built from a com.adapter.TypedWrapper's builder.
package com.rtsp;

import com.adapter.TypedWrapper;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;

public final class HeaderBlock {
    public final ImmutableListMultimap<String, String> entries;

    @SuppressWarnings("unchecked")
    public HeaderBlock(TypedWrapper builder) {
        entries = ((ImmutableListMultimap.Builder<String, String>) builder.delegate).build();
    }

    public static String canonicalName(String name) {
        return RtspHeaderNames.toStandardName(name);
    }

    /** The last value of the header, or null when it is absent. */
    public String getValue(String name) {
        ImmutableList<String> values = entries.get(canonicalName(name));
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }
}
