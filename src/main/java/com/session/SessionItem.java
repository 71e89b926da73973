package com.session;

/** One item of a play session (an episode or a line), found in the registry under its key. */
public final class SessionItem {
    public final Object key;

    public SessionItem(Object key) {
        this.key = key;
    }
}
