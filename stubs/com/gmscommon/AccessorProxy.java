// Stand-in for Play services' IAccountAccessor proxy (play-services-basement is not on the class
// path): a remote accessor reached through its binder.
package com.gmscommon;

import android.os.IBinder;

public final class AccessorProxy implements AccountAccessor {
    private final IBinder remote;
    public final String descriptor;
    public final int version;

    public AccessorProxy(IBinder remote, String descriptor, int version) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.version = version;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
