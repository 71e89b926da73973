// Stand-in for a library job runner (R8-merged in com.britetec.MultiTaskRunner, its
// library not identified): runs a job with its config and keeps the outcome in result.
package com.rentatro;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiFunction;

public final class JobRunner {
    public final AtomicReference<Object> result = new AtomicReference<>();
    public final Object config;
    private final BiFunction<Object, Object, Object> job;

    public JobRunner(Object config, BiFunction<Object, Object, Object> job) {
        this.config = config;
        this.job = job;
    }

    /** Runs the job on holder; attempt counts the tries made before this one. */
    public Object execute(Object holder, Object config, int attempt) {
        return job.apply(holder, config);
    }
}
