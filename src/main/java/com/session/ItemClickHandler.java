package com.session;

import com.host.PlayerHost;

/** A click on a session item makes its loader the active one. */
public final class ItemClickHandler {
    public PlayerHost host;
}
