/*
 * Holds queued actions; runDeferred copies and empties the queue under the runner's lock, then
 * runs each action outside it.
 */
package com.deferred;

import java.util.ArrayList;
import java.util.List;

/** Collects deferred actions and runs each of them once. */
public final class DeferredRunner {
    private final List<DeferredAction> actions = new ArrayList<>();

    public static void runDeferred(DeferredRunner runner) {
        List<DeferredAction> due;
        synchronized (runner) {
            due = new ArrayList<>(runner.actions);
            runner.actions.clear();
        }
        for (DeferredAction action : due) {
            Runnable runnable = action.runnable;
            if (runnable != null) {
                // Clearing the runnable before running it makes a second run of the same action do
                // nothing.
                action.runnable = null;
                runnable.run();
            }
        }
    }
}
