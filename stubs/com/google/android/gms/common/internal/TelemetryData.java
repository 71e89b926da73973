// Stand-in for Play services' TelemetryData (not served): the telemetry config version and the
// method invocations logged under it.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class TelemetryData implements Parcelable {
    public final int telemetryConfigVersion;
    public final List<String> methodInvocations;

    public TelemetryData(int telemetryConfigVersion, List<String> methodInvocations) {
        this.telemetryConfigVersion = telemetryConfigVersion;
        this.methodInvocations = methodInvocations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(telemetryConfigVersion);
        dest.writeStringList(methodInvocations);
    }
}
