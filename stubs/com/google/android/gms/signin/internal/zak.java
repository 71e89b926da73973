// Stand-in for Play services' SignInResponse (play-services-base is not on the class path).
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public final class zak {
    public final ConnectionResult IuK; // sign-in result
    public final zav V3Y; // resolve-account response

    public zak(ConnectionResult result, zav resolveResponse) {
        this.IuK = result;
        this.V3Y = resolveResponse;
    }
}
