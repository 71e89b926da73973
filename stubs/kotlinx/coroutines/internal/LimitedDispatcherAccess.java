// Reaches LimitedDispatcher's private worker parts (kotlinx-coroutines 1.10.2): the next queued
// task (or the worker's release when none is left) and the dispatcher it runs on.
package kotlinx.coroutines.internal;

import static com.reflect.PrivateMembers.call;
import static com.reflect.PrivateMembers.get;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LimitedDispatcherAccess {
    private LimitedDispatcherAccess() {
    }

    public static Runnable pollTask(CoroutineDispatcher limited) {
        return (Runnable) call(LimitedDispatcher.class, limited, "obtainTaskOrDeallocateWorker", new Class<?>[0]);
    }

    public static CoroutineDispatcher dispatcher(CoroutineDispatcher limited) {
        return (CoroutineDispatcher) get(LimitedDispatcher.class, limited, "dispatcher");
    }
}
