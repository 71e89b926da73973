// Stand-in for Play services' CastDevice (play-services-cast is not served): the receiver device
// a cast session talks to.
package com.google.android.gms.cast;

public final class CastDevice {
    private final String deviceId;
    private final String friendlyName;

    public CastDevice(String deviceId, String friendlyName) {
        this.deviceId = deviceId;
        this.friendlyName = friendlyName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
