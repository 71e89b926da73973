// Stand-in for a library task (R8-merged in com.britetec.MultiTaskRunner, its library not
// identified) that prepares its worker and then runs an offer while holding its latch.
package com.schedule;

public final class LatchedTask {
    public final Object worker;
    public final Object latch;

    public LatchedTask(Object worker, Object latch) {
        this.worker = worker;
        this.latch = latch;
    }
}
