package com.calls;

/** Starts a call that was waiting (SwitchRunnable kind 7). */
public interface CallStarter {
    void start();
}
