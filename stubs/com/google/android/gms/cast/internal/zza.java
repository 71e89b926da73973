// Stand-in for Play services' cast ApplicationStatus (play-services-cast is not served).
package com.google.android.gms.cast.internal;

public final class zza {
    public final String N5U; // status text

    public zza(String statusText) {
        this.N5U = statusText;
    }
}
