package com.player.dispatch;

import com.work.WorkQueue;
import java.util.ArrayDeque;

/** Tasks waiting to run on a work queue; a HostTask drains them a few at a time. */
public final class TaskHost {
    public final Object executor; // WorkQueue
    final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public TaskHost(WorkQueue executor) {
        this.executor = executor;
    }

    /** Adds a task and schedules the host when it was idle. */
    public void submit(Runnable task) {
        boolean idle;
        synchronized (pending) {
            idle = pending.isEmpty();
            pending.add(task);
        }
        if (idle) {
            new SwitchRunnable(this, 0).run();
        }
    }
}
