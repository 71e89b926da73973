// Stand-in for Play services' cast client (play-services-cast is not served): a GmsClient whose
// service is the cast device controller.
package com.castclient;

import android.content.Context;
import android.os.IBinder;

public final class CastClient extends com.google.android.gms.common.internal.m64 {
    public CastClient(Context context, IBinder controller) {
        super(context, controller == null ? null : new CastService(controller));
    }
}
