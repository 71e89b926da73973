package com.work;

/** How long a dispatched command may take, in seconds. */
public final class TimeoutConfig {
    public final int seconds;

    public TimeoutConfig(int seconds) {
        this.seconds = seconds;
    }
}
