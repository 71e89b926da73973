package com.lanvotro;

import com.ui.handlers.ServiceFactory;

import kotlin.jvm.functions.Function0;

/**
 * Whether the network was reachable when last seen; onLost runs each time it goes from reachable
 * to unreachable (by default it does nothing more).
 */
public final class NetworkStatus {
    public static int CLASS_INIT;

    public static volatile boolean connected = true;

    public static Function0 onLost = new ServiceFactory(27);

    private NetworkStatus() {
    }

    public static void update(boolean isConnected) {
        boolean lost = connected && !isConnected;
        connected = isConnected;
        if (lost) {
            onLost.invoke();
        }
    }
}
