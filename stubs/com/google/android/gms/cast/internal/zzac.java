// Stand-in for Play services' cast DeviceStatus (play-services-cast is not served), fields under
// the names the callers use.
package com.google.android.gms.cast.internal;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.zzat;

public final class zzac {
    public final ApplicationMetadata oHR; // application metadata
    public final double N5U; // volume
    public final boolean IuK; // muted
    public final double wX5; // step interval
    public final int V3Y; // active input state
    public final int fF4; // standby state
    public final zzat vkW; // device info

    public zzac(ApplicationMetadata metadata, double volume, boolean muted, double stepInterval,
            int activeInput, int standbyState, zzat deviceInfo) {
        this.oHR = metadata;
        this.N5U = volume;
        this.IuK = muted;
        this.wX5 = stepInterval;
        this.V3Y = activeInput;
        this.fF4 = standbyState;
        this.vkW = deviceInfo;
    }
}
