// Stand-in for media3's BackgroundExecutor (added after media3 1.4.1, which is the version served):
// one shared background thread for short blocking work such as fetching a system service.
package com.common;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Tracer {
    private static ExecutorService executor;

    private Tracer() {
    }

    public static synchronized Executor getExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(r -> {
                Thread thread = new Thread(r, "ExoPlayer:BackgroundExecutor");
                thread.setDaemon(true);
                return thread;
            });
        }
        return executor;
    }
}
