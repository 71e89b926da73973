package com.gardelia;

/** The cast action a listener is registered for on the cast controller's listener registry. */
public enum ListenerType {
    CAST
}
