// Stand-in for Play services' ApiMetadata (the version with it is not served here): the
// metadata parcel appended to each remote call.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class ApiMetadata implements Parcelable {
    public final ComplianceOptions complianceOptions;

    public ApiMetadata(ComplianceOptions complianceOptions) {
        this.complianceOptions = complianceOptions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        com.binder.ParcelWriter.writeParcelable(dest, complianceOptions);
    }
}
