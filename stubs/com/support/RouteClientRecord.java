// Stands in for androidx.mediarouter's MediaRouteProviderService.ClientRecord (mediarouter is not
// in the build): one client of a route provider service, with its messenger, its route
// controllers by id and the service host whose provider holds the current descriptor. sendReply is
// the service's package-private reply helper: it sends one message to the client.
package com.support;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.mediaroute.RouteDescriptor;

import java.util.HashMap;
import java.util.Map;

public final class RouteClientRecord {
    public final Messenger messenger;
    public final ServiceHost serviceHost;
    public final Map<String, Object> controllersById = new HashMap<>();

    public RouteClientRecord(Messenger messenger, ServiceHost serviceHost) {
        this.messenger = messenger;
        this.serviceHost = serviceHost;
    }

    public Bundle buildDescriptorBundle(RouteDescriptor descriptor) {
        return descriptor.asBundle();
    }

    public static boolean sendReply(Messenger messenger, int what, int requestId, int arg, Object obj, Bundle data) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg1 = requestId;
        msg.arg2 = arg;
        msg.obj = obj;
        msg.setData(data);
        try {
            messenger.send(msg);
            return true;
        } catch (RemoteException e) {
            Log.e("MediaRouteProviderSrv", "Could not send message to client", e);
            return false;
        }
    }

    /** The provider service, with the provider it serves. */
    public static final class ServiceHost {
        public final Provider provider;

        public ServiceHost(Provider provider) {
            this.provider = provider;
        }
    }

    public static final class Provider {
        public final ProviderState state = new ProviderState();
    }

    public static final class ProviderState {
        public RouteDescriptor descriptor;
    }
}
