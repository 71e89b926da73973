// Stand-in for Play services' Api.Client (play-services-base is not on the class path).
package com.apiclient;

import com.gmscommon.AccountAccessor;
import java.util.Set;

public interface ApiClient {
    boolean requiresSignIn();

    void getRemoteService(AccountAccessor accessor, Set scopes);

    Set getScopes();

    void disconnect(String reason);

    void disconnect();
}
