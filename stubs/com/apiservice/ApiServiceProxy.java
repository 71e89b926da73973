// Stand-in for a Play services AIDL service proxy (not served).
package com.apiservice;

import android.os.IBinder;

public final class ApiServiceProxy extends com.binder.BinderProxy {
    public ApiServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
