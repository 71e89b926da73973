// Stand-in for Play services' IClientTelemetryService proxy (not served).
package com.telemetry;

import android.os.IBinder;

public final class TelemetryServiceProxy extends com.binder.BinderProxy {
    public TelemetryServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
