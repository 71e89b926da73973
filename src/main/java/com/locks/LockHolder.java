package com.locks;

/** Holds a wake or Wi-Fi lock while it is acquired. */
public final class LockHolder {
    public Object lock;
}
