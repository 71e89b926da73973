package com.retry;

/** Holds the state value (one for every key) that the obfuscator leftover com.app.dialog.DialogStack reads; its original value is lost. */
public class RetryFlow {
    public static int state;

    public static int retryState(String key) {
        return state;
    }
}
