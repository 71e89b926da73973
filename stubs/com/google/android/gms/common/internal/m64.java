// Stand-in for Play services' GmsClient (not served; the caller uses the obfuscated names):
// u2N_2 is its context, oLR() its connected service interface.
package com.google.android.gms.common.internal;

import android.content.Context;

public abstract class m64 {
    public final Context u2N_2;
    private final Object service;

    protected m64(Context context, Object service) {
        this.u2N_2 = context;
        this.service = service;
    }

    public Object oLR() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
