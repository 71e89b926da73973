// Stands in for a library's task counter under an obfuscated name: runs tasks on an executor
// (DispatchRunnable opcode 9) and counts those not yet finished, so a caller can tell when it is
// idle.
package com.tasks;

import com.player.dispatch.DispatchRunnable;

import java.util.concurrent.Executor;

public final class TaskTracker {
    private final Executor executor;
    private int pending;

    public TaskTracker(Executor executor) {
        this.executor = executor;
    }

    public void execute(Runnable task) {
        synchronized (this) {
            pending++;
        }
        executor.execute(new DispatchRunnable(this, task, 9));
    }

    public synchronized void onTaskFinished() {
        pending--;
    }

    public synchronized boolean isIdle() {
        return pending == 0;
    }
}
