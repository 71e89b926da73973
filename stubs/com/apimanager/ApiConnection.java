// Stand-in for Play services' GoogleApiManager client callbacks (play-services-base is not on the
// class path): what is known of one client's connection and sign-in.
package com.apimanager;

import com.apiclient.ApiClient;
import com.gmscommon.AccountAccessor;
import com.google.android.gms.common.ConnectionResult;
import java.util.Set;

public final class ApiConnection {
    public final ApiManager manager;
    public final ApiKey apiKey;
    public final ApiClient client;
    public boolean resolved;
    public AccountAccessor accountAccessor;
    public Set scopes;

    public ApiConnection(ApiManager manager, ApiKey apiKey, ApiClient client) {
        this.manager = manager;
        this.apiKey = apiKey;
        this.client = client;
    }

    /** A failed sign-in fails this API's connection, if the manager still holds it. */
    public void onSignInFailed(ConnectionResult result) {
        ClientConnection connection = manager.connections.get(apiKey);
        if (connection != null) {
            connection.onConnectionFailed(result, null);
        }
    }
}
