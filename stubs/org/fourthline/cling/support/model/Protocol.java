// Stand-in for cling's org.fourthline.cling.support.model.Protocol (cling is not served here):
// the first field of a UPnP/DLNA protocolInfo, how a resource is fetched.
package org.fourthline.cling.support.model;

public enum Protocol {
    ALL("*"),
    HTTP_GET("http-get"),
    RTSP_RTP_UDP("rtsp-rtp-udp"),
    INTERNAL("internal"),
    IEC61883("iec61883");

    private final String protocolString;

    Protocol(String protocolString) {
        this.protocolString = protocolString;
    }

    @Override
    public String toString() {
        return protocolString;
    }

    /** The protocol written as s, or null if unknown. */
    public static Protocol value(String s) {
        for (Protocol protocol : values()) {
            if (protocol.protocolString.equals(s)) {
                return protocol;
            }
        }
        return null;
    }
}
