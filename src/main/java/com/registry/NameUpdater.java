package com.registry;

import com.ui.dispatch.CallbackDispatcher;

/** Renames the entry its owner dispatches for. */
public final class NameUpdater {
    public final CallbackDispatcher owner;

    public NameUpdater(CallbackDispatcher owner) {
        this.owner = owner;
    }
}
