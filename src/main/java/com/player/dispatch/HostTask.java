/*
 * Runs a TaskHost's queue in batches, so one run never holds the work queue for long; for example
 * batchSize 3 with five tasks pending runs three, re-enqueues, then runs two and stops.
 */
package com.player.dispatch;

import com.work.WorkQueue;

/** Runs up to batchSize of a host's pending tasks, then enqueues itself again if more remain. */
public final class HostTask implements Runnable {
    private final TaskHost host;
    private final int batchSize;

    public HostTask(TaskHost host, int batchSize) {
        this.host = host;
        this.batchSize = batchSize;
    }

    @Override
    public void run() {
        for (int i = 0; i < batchSize; i++) {
            Runnable task;
            // The lock is held only to take a task, so tasks run unlocked and submit can add
            // meanwhile.
            synchronized (host.pending) {
                task = host.pending.poll();
            }
            if (task == null) {
                return;
            }
            task.run();
        }
        // When the queue is empty it stops here; a later submit then sees it empty and schedules
        // again.
        synchronized (host.pending) {
            if (host.pending.isEmpty()) {
                return;
            }
        }
        ((WorkQueue) host.executor).enqueue(this);
    }
}
