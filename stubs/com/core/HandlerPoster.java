// Stands in for a library's handler wrapper under an obfuscated name (like media3's
// SystemHandlerWrapper, whose handler is private there): posts tasks to one thread's handler.
package com.core;

import android.os.Handler;

public final class HandlerPoster {
    public final Handler handler;

    public HandlerPoster(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable task) {
        return handler.post(task);
    }
}
