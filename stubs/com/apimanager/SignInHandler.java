// Stand-in for Play services' SignInCoordinator (play-services-base is not on the class path):
// the connection that waits for sign-in, the sign-in client and the scopes asked for.
package com.apimanager;

import com.apiclient.ApiClient;
import java.util.Set;

public final class SignInHandler {
    public final ApiConnection connection;
    public final ApiClient signInClient;
    public final Set scopes;

    public SignInHandler(ApiConnection connection, ApiClient signInClient, Set scopes) {
        this.connection = connection;
        this.signInClient = signInClient;
        this.scopes = scopes;
    }
}
