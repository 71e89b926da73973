// Stand-in for Play services' GoogleApiManager connection of one API (play-services-base is not
// on the class path): a failed connection records its result and disconnects the client.
package com.apimanager;

import com.apiclient.ApiClient;
import com.google.android.gms.common.ConnectionResult;

public final class ClientConnection {
    public final ApiClient client;
    public ConnectionResult lastFailure;

    public ClientConnection(ApiClient client) {
        this.client = client;
    }

    public void onConnectionFailed(ConnectionResult result, Exception e) {
        lastFailure = result;
        client.disconnect("Connection failed: " + result);
    }
}
