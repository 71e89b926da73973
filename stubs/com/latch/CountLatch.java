// Stand-in for a library's count-down latch whose count-down step R8 merged into
// com.zalvilix.DispatchRunnable: how many count-downs are pending, whether it finished and
// with which failure, guarded by lock.
package com.latch;

public class CountLatch {
    public final Object lock = new Object();
    public long pending;
    public boolean finished;
    public Throwable failure;

    public CountLatch(long pending) {
        this.pending = pending;
    }

    public void fail(Throwable e) {
        synchronized (lock) {
            finished = true;
            failure = e;
        }
    }

    public void complete() {
        synchronized (lock) {
            finished = true;
        }
    }
}
