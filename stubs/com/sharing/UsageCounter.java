// Stand-in for a library's per-task allocation counter (R8-merged, not identified): how many
// blocks a task holds.
package com.sharing;

public final class UsageCounter {
    public int count;

    public synchronized void increment() {
        ++count;
    }
}
