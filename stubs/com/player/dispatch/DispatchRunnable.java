// TEMPORARY stand-in for src/main/java/com/player/dispatch/DispatchRunnable.java (the app's merged
// Runnable dispatcher), which can't join the build yet: its other opcodes need some fifty missing
// media3/download/danmaku types. It holds only opcodes 14 and 15, the DLNA result delivery that
// com.gardelia.SetUriCallback and StopCallback post to the main thread, doing what the real
// opcodes do. DELETE THIS FILE when the real DispatchRunnable is added to sources.list (the build
// then reports a duplicate class until it is gone).
package com.player.dispatch;

import com.gardelia.ResultListener;

public final class DispatchRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int opcode;

    public DispatchRunnable(Object first, Object second, int opcode) {
        this.first = first;
        this.second = second;
        this.opcode = opcode;
    }

    @Override
    public void run() {
        switch (opcode) {
            case 14: {
                String reason = (String) second;
                if (reason == null) {
                    // A null failure reason is reported as "error", so listeners never receive null.
                    reason = "error";
                }
                ((ResultListener) first).onFailure(reason);
                return;
            }
            case 15:
                ((ResultListener) first).onSuccess(second);
                return;
            default:
                throw new IllegalStateException("opcode " + opcode + " is only in the real DispatchRunnable");
        }
    }
}
