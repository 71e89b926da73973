// Stands in for a library's task runner under an obfuscated name: runs tasks on an executor, each
// wrapped in DispatchRunnable, which tells the runner when the task has finished.
package com.tasks;

import com.player.dispatch.DispatchRunnable;

import java.util.concurrent.Executor;

public final class TaskTracker {
    private final Executor executor;

    public TaskTracker(Executor executor) {
        this.executor = executor;
    }

    public void execute(Runnable task) {
        executor.execute(new DispatchRunnable(this, task, 9));
    }

    /** A task has finished; this runner queues nothing, so nothing starts next. */
    public void onTaskFinished() {
    }
}
