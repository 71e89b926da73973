package com.tasks;

import java.util.HashSet;
import java.util.Set;

/** An operation whose result is delivered once and then removed from its owner. */
public final class PendingOperation {
    public static final class Owner {
        public final Set<PendingOperation> pending = new HashSet<>();
    }

    public final Owner owner;
    public final CompletionListener listener;
    public Object result;
    public boolean finished;

    public PendingOperation(Owner owner, CompletionListener listener) {
        this.owner = owner;
        this.listener = listener;
        owner.pending.add(this);
    }
}
