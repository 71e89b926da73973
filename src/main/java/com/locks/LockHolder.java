package com.locks;

/** Holds a wake or Wi-Fi lock while it is acquired; SwitchRunnable kinds 27/28 release it. */
public final class LockHolder {
    public Object lock;
}
