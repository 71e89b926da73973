/*
 * Runs as one of two kinds of thread chosen by constructor. Mode 0 drops to the lowest priority
 * and waits on its own monitor until interrupted. Mode 1 loops over the AsyncTimeout queue, taking
 * the next entry from awaitNext while holding the shared lock and firing it after releasing the
 * lock; it exits only when awaitNext returns the current head, which it first sets to null.
 */
package com.rentatro;

import okio.AsyncTimeout;
import okio.AsyncTimeoutAccess;

public final class WorkerThread extends Thread {
    public final int mode; // 0 = idle thread, 1 = task runner

    // Idle thread
    public WorkerThread(ThreadGroup group, String name) {
        super(group, name);
        this.mode = 0;
    }

    // Task runner
    public WorkerThread(String name) {
        super(name);
        this.mode = 1;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: // lowest priority, waits until interrupted
                // On Android's setThreadPriority scale, running from -20 to 19, 19 is the least
                // favoured priority.
                android.os.Process.setThreadPriority(19);
                try {
                    synchronized (this) {
                        while (true) {
                            // Each wait() in this endless loop needs the monitor held by the
                            // synchronized block; only an InterruptedException leaves it, after
                            // which run returns.
                            this.wait();
                        }
                    }
                } catch (InterruptedException e) {
                    // Exit on interrupt
                }
                break;

            case 1: // runs due tasks until the queue hands back its head
                // This outer loop restarts the inner one after an InterruptedException, so an
                // interrupt never ends mode 1.
                while (true) {
                    try {
                        while (true) {
                            AsyncTimeout widget;
                            AsyncTimeoutAccess.lock().lock();
                            try {
                                widget = AsyncTimeoutAccess.awaitNext();
                                if (widget == AsyncTimeoutAccess.head()) {
                                    // The return still runs the finally block, so the lock is
                                    // released even on this exit path.
                                    AsyncTimeoutAccess.setHead(null);
                                    return;
                                }
                            } finally {
                                AsyncTimeoutAccess.lock().unlock();
                            }
                            // A null result skips firing and loops back to wait again; fire runs
                            // outside the lock, so other threads can use the queue meanwhile.
                            if (widget != null) {
                                AsyncTimeoutAccess.fire(widget);
                            }
                        }
                    } catch (InterruptedException e) {
                        // Keep running after an interrupt
                    }
                }
        }
    }
}
