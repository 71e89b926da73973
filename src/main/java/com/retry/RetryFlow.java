/*
 * Holds a shared static state; retryState returns it and ignores its key.
 */
package com.retry;

public class RetryFlow {
    public static int state;

    public static int retryState(String key) {
        return state;
    }
}
