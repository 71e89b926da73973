// Stand-in for media3 RTSP's RtspHeaders.convertToStandardHeaderName (media3-exoplayer-rtsp is not
// served): a header name in any case becomes its standard spelling; unknown names stay as they are.
package com.rtsp;

public final class RtspHeaderNames {
    private static final String[] STANDARD = {
            "Accept", "Accept-Encoding", "Accept-Language", "Allow", "Authorization", "Bandwidth",
            "Blocksize", "Cache-Control", "Connection", "Content-Base", "Content-Encoding",
            "Content-Language", "Content-Length", "Content-Location", "Content-Type", "CSeq", "Date",
            "Expires", "Location", "Proxy-Authenticate", "Proxy-Require", "Public", "Range",
            "RTP-Info", "RTCP-Interval", "Scale", "Session", "Speed", "Supported", "Timestamp",
            "Transport", "User-Agent", "Via", "WWW-Authenticate"};

    private RtspHeaderNames() {
    }

    public static String toStandardName(String name) {
        for (String standard : STANDARD) {
            if (standard.equalsIgnoreCase(name)) {
                return standard;
            }
        }
        return name;
    }
}
