// Reaches LimitedDispatcher's private worker parts (kotlinx-coroutines 1.10.2): the next queued
// task (or the worker's release when none is left) and the dispatcher it runs on.
package kotlinx.coroutines.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import kotlinx.coroutines.CoroutineDispatcher;

public final class LimitedDispatcherAccess {
    private LimitedDispatcherAccess() {
    }

    public static Runnable pollTask(CoroutineDispatcher limited) {
        try {
            Method method = LimitedDispatcher.class.getDeclaredMethod("obtainTaskOrDeallocateWorker");
            method.setAccessible(true);
            return (Runnable) method.invoke(limited);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static CoroutineDispatcher dispatcher(CoroutineDispatcher limited) {
        try {
            Field field = LimitedDispatcher.class.getDeclaredField("dispatcher");
            field.setAccessible(true);
            return (CoroutineDispatcher) field.get(limited);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
