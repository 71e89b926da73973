// Stand-in for cling's org.fourthline.cling.support.model.Res (cling is not served here): one
// resource of a DIDL-Lite item, its URI (the value) with its protocolInfo, size, duration
// ("H:MM:SS") and resolution ("WxH").
package org.fourthline.cling.support.model;

public class Res {
    protected ProtocolInfo protocolInfo;
    protected Long size;
    protected String duration;
    protected String resolution;
    protected String value;

    public Res(ProtocolInfo protocolInfo, Long size, String value) {
        this.protocolInfo = protocolInfo;
        this.size = size;
        this.value = value;
    }

    public ProtocolInfo getProtocolInfo() {
        return protocolInfo;
    }

    public Long getSize() {
        return size;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getResolution() {
        return resolution;
    }

    public String getValue() {
        return value;
    }
}
