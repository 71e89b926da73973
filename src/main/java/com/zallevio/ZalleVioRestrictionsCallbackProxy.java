/*
 * Binder proxy that exposes mRemote, which stays null until something assigns it.
 */
package com.zallevio;

import android.os.IBinder;

public final class ZalleVioRestrictionsCallbackProxy implements ZalleVioRestrictionsCallback {

    public IBinder mRemote;

    @Override
    public final IBinder asBinder() {
        return mRemote;
    }
}
