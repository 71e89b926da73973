package com.register;

/** A receiver and the context it was registered with; a posted runnable unregisters it there. */
public final class ReceiverHolder {
    public final Object context;
    public final Object receiver;

    public ReceiverHolder(Object context, Object receiver) {
        this.context = context;
        this.receiver = receiver;
    }
}
