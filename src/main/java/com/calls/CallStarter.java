package com.calls;

/** Starts a call that was waiting. */
public interface CallStarter {
    void start();
}
