package com.Ina;

/** Stands in for play-services' GoogleApiClient.ConnectionCallbacks (Google APIs are not used here). */
public interface C56 {
    void onConnected(android.os.Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
