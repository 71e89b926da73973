// Stand-in for Play services' GoogleApiManager (play-services-base is not on the class path):
// the live connection of each API.
package com.apimanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiManager {
    public final Map<ApiKey, ClientConnection> connections = new ConcurrentHashMap<>();
}
