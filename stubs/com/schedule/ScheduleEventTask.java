// Stand-in for the critical section of datatransport's DefaultScheduler.schedule (a private
// lambda): stores the decorated event and schedules an upload for its context.
package com.schedule;

import com.drasator.fetch.FetchDependencies;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ScheduleEventTask implements SynchronizationGuard.CriticalSection<Object> {
    private final FetchDependencies dependencies;
    private final TransportContext context;
    private final EventInternal event;

    public ScheduleEventTask(FetchDependencies dependencies, TransportContext context, EventInternal event) {
        this.dependencies = dependencies;
        this.context = context;
        this.event = event;
    }

    @Override
    public Object execute() {
        dependencies.lottieCache.persist(context, event);
        dependencies.fileCache.schedule(context, 1);
        return null;
    }
}
