// Stand-in for Play services' ConnectionResult (play-services-basement is not on the class path):
// the status code of a connection attempt, 0 for success.
package com.google.android.gms.common;

public final class ConnectionResult {
    public final int IuK; // status code

    public ConnectionResult(int statusCode) {
        this.IuK = statusCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + IuK + "}";
    }
}
