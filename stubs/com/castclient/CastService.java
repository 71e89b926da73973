// Stand-in for Play services' cast device controller proxy (play-services-cast is not served).
package com.castclient;

import android.os.IBinder;

public final class CastService extends com.binder.BinderProxy {
    public CastService(IBinder remote) {
        super(remote, "com.google.android.gms.cast.internal.ICastDeviceController");
    }
}
