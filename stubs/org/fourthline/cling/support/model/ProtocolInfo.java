// Stand-in for cling's org.fourthline.cling.support.model.ProtocolInfo (cling is not served
// here): a resource's protocolInfo, "<protocol>:<network>:<contentFormat>:<additionalInfo>"
// (e.g. "http-get:*:video/mp4:*"). The content format is a MIME type, held as the project's copy
// of seamless' MimeType, com.calredor.ParameterizedValue (cling's own is org.seamless.util.MimeType).
package org.fourthline.cling.support.model;

import com.calredor.ParameterizedValue;

public class ProtocolInfo {
    public static final String WILDCARD = "*";

    protected Protocol protocol = Protocol.ALL;
    protected String network = WILDCARD;
    protected String contentFormat = WILDCARD;
    protected String additionalInfo = WILDCARD;

    public ProtocolInfo(String s) throws IllegalArgumentException {
        if (s == null) {
            throw new NullPointerException();
        }
        String[] parts = s.trim().split(":");
        if (parts.length != 4) {
            // A string that does not split into four fields throws IllegalArgumentException in
            // this stub, unlike cling, which throws its checked InvalidValueException with the
            // same message.
            throw new IllegalArgumentException("Can't parse ProtocolInfo string: " + s);
        }
        this.protocol = Protocol.value(parts[0]);
        this.network = parts[1];
        this.contentFormat = parts[2];
        this.additionalInfo = parts[3];
    }

    public ProtocolInfo(ParameterizedValue contentFormatMimeType) {
        this.protocol = Protocol.HTTP_GET;
        this.contentFormat = contentFormatMimeType.toString();
    }

    public Protocol getProtocol() {
        return protocol;
    }

    public String getNetwork() {
        return network;
    }

    public String getContentFormat() {
        return contentFormat;
    }

    public ParameterizedValue getContentFormatMimeType() throws IllegalArgumentException {
        return ParameterizedValue.parse(contentFormat);
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    @Override
    public String toString() {
        return protocol + ":" + network + ":" + contentFormat + ":" + additionalInfo;
    }
}
