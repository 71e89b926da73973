// Stands in for media3's NetworkTypeObserver.Api31.DisplayInfoCallback: on API 31+, tells a 4G
// connection that is really 5G non-standalone (NETWORK_TYPE_5G_NSA, 10) from plain 4G (5).
package com.core;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class NetworkTypeCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkTypeObserver observer;

    public NetworkTypeCallback(NetworkTypeObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int overrideType = telephonyDisplayInfo.getOverrideNetworkType();
        boolean is5gNsa = overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE
                || overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        observer.updateNetworkType(is5gNsa ? 10 : 5);
    }
}
