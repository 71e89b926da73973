package com.gh7;

/** Stands in for play-services' Api.Client, what Api.AbstractClientBuilder builds. */
public interface u2N {
    void disconnect();

    boolean isConnected();
}
