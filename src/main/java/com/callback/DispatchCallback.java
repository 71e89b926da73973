package com.callback;

import android.os.Handler;
import android.os.Message;

import com.alletro.SyncLock;

/**
 * Handler callbacks of several owners in one class; kind picks the owner's handling.
 */
public final class DispatchCallback implements Handler.Callback {
    public final Object owner;
    public final int kind;

    public DispatchCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (this.kind) {
            case 1:
                // The queue's timeout message (what 0): waits until the queue's lock is free.
                if (msg.what != 0) {
                    return false;
                }
                ((SyncLock) this.owner).syncPoint();
                return true;
            default:
                return false;
        }
    }
}
