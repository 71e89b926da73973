// Stand-in for cling's org.fourthline.cling.controlpoint.ControlPoint (cling is not served here),
// reduced to execute(): it runs an ActionCallback on its own worker thread, as cling's control
// point does on its sync-protocol executor, so the callback's success/failure come off the
// caller's thread.
package org.fourthline.cling.controlpoint;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ControlPoint {
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "cling-control-point");
        thread.setDaemon(true);
        return thread;
    });

    public Future execute(ActionCallback callback) {
        return executor.submit(callback);
    }

    public void shutdown() {
        executor.shutdown();
    }
}
