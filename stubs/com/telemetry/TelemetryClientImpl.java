// Stand-in for Play services' client telemetry GmsClient (not served); oLR() is its getService()
// under the name the callers use.
package com.telemetry;

public final class TelemetryClientImpl {
    private final TelemetryServiceProxy service;

    public TelemetryClientImpl(TelemetryServiceProxy service) {
        this.service = service;
    }

    public TelemetryServiceProxy oLR() {
        return service;
    }
}
