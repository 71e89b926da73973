// Stand-in for Play services' Cast.Listener (play-services-cast is not served): told when the
// receiver application disconnects.
package com.castapi;

public interface CastListener {
    void onApplicationDisconnected(int statusCode);
}
