// Stand-in for Play services' ResolveAccountResponse (play-services-base is not on the class
// path): the account accessor binder and the result of resolving the account.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import com.google.android.gms.common.ConnectionResult;

public final class zav {
    public final IBinder IuK; // account accessor
    public final ConnectionResult V3Y; // resolve result

    public zav(IBinder accountAccessor, ConnectionResult result) {
        this.IuK = accountAccessor;
        this.V3Y = result;
    }
}
