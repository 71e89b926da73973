// Stand-in for the latch of com.schedule.LatchedTask (library not identified): counts the offers
// entered under its lock.
package com.rentatro;

public final class CountLatch {
    public final Object lock = new Object();
    public int entered;

    public void enter() {
        synchronized (lock) {
            entered++;
        }
    }
}
