// Stands in for a library's merged Runnable under an obfuscated name (one class, a switch on the
// kind). The one here hands a StateHolder's new state to its listener.
package com.core;

import com.lanvotro.StateHolder;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((StateHolder) first).listener.accept(second);
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
