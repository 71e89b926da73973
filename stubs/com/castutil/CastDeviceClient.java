// Stand-in for Play services' cast API client (play-services-cast is not served): the last
// receiver state it reported to its listener.
package com.castutil;

import com.castframework.CastListener;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.zzat;

public class CastDeviceClient {
    public static final CastLogger LOGGER = new CastLogger("CastClient");

    public final CastListener listener;
    public ApplicationMetadata metadata;
    public double volume;
    public boolean muted;
    public int activeInput = -1;
    public int standbyState = -1;
    public zzat deviceInfo;
    public String statusText;
    public boolean firstDeviceStatusUpdate = true;
    public boolean firstApplicationStatusUpdate = true;

    public CastDeviceClient(CastListener listener) {
        this.listener = listener;
    }
}
