package com.listener;

import coil.EventListener;
import coil.request.ImageRequest;

/** Hands each request of the image loader the event listener it was given, shared. */
public final class ListenerFactory implements EventListener.Factory {
    private final Object listener;
    private final int index;

    public ListenerFactory(Object listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public EventListener create(ImageRequest request) {
        if (index == 3) {
            return (EventListener) listener;
        }
        throw new IllegalArgumentException("unknown listener factory " + index);
    }
}
