// Stand-in for Play services' cast device-info parcelable (play-services-cast is not served):
// the receiver's capability bits.
package com.google.android.gms.cast;

public final class zzat {
    public final int capabilities;

    public zzat(int capabilities) {
        this.capabilities = capabilities;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof zzat && ((zzat) o).capabilities == capabilities;
    }

    @Override
    public int hashCode() {
        return capabilities;
    }
}
