// Stand-in for Play services' RemoteCall (play-services-base's cast parts are not served here):
// a call run against a connected client that completes the given task source.
package com.remote;

public interface RemoteInvocation {
    void accept(Object client, Object result);
}
