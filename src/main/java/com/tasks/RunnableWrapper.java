package com.tasks;

import kotlin.jvm.functions.Function0;

/** A Runnable that runs a Kotlin action, as MainThreadRunner posts it to the main looper. */
public final class RunnableWrapper implements Runnable {
    public final Function0 action;
    public final int kind;

    public RunnableWrapper(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                action.invoke();
                break;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
