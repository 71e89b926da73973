package com.contextstate;

import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for kotlinx-coroutines' ThreadState (kotlinx.coroutines.internal), which the library
 * keeps package-private: the context whose thread-context elements are being updated.
 */
public final class ContextState {
    public final CoroutineContext context;

    public ContextState(CoroutineContext context) {
        this.context = context;
    }
}
