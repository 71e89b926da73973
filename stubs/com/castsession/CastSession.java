// Stand-in for Play services' cast API client state (play-services-cast is not served): the
// connection state, the request id counter and the tasks waiting for a reply by request id.
package com.castsession;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class CastSession {
    public static final int DISCONNECTED = 1;
    public static final int CONNECTED = 2;

    public int connectionState = DISCONNECTED;
    public final AtomicLong requestCounter = new AtomicLong();
    public final Map<Long, com.taskapi.TaskSource> pendingRequests = new HashMap<>();

    public boolean isConnected() {
        return connectionState == CONNECTED;
    }
}
