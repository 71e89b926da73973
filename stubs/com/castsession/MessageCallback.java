// Stand-in for Play services' Cast.MessageReceivedCallback (play-services-cast is not served).
package com.castsession;

public interface MessageCallback {
    void onMessageReceived(com.google.android.gms.cast.CastDevice device, String namespace, String message);
}
