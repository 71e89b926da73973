// Stand-in for Play services' cast session client (play-services-cast is not served): the last
// receiver state it reported to its listener, kept as the cast API client keeps it.
package com.castsession;

import com.castframework.CastListener;
import com.castutil.CastDeviceClient;
import com.castutil.CastLogger;

public final class DeviceSession extends CastDeviceClient {
    public static final CastLogger LOGGER = new CastLogger("CastSession");

    public DeviceSession(CastListener listener) {
        super(listener);
    }
}
