package com.request;

/** Listener set on a render request's options. */
public interface RequestListener {
}
