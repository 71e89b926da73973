// Stand-in for the network-type change post of media3's NetworkTypeObserver (private there): the
// weakly held listener and the observer that knows the current network type.
package com.network;

import androidx.media3.common.util.NetworkTypeObserver;
import java.lang.ref.WeakReference;

public final class NetworkObserver {
    public final WeakReference<Object> listenerRef;
    public final NetworkTypeObserver typeSource;

    public NetworkObserver(Object listener, NetworkTypeObserver typeSource) {
        this.listenerRef = new WeakReference<>(listener);
        this.typeSource = typeSource;
    }
}
