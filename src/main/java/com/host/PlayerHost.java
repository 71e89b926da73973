package com.host;

/** The player screen's host: the screen that owns the player, and the controller of its sessions. */
public class PlayerHost implements com.listeners.LiveControlListener {
    public final Object owner;
    public final Object controller;

    public PlayerHost(Object owner, Object controller) {
        this.owner = owner;
        this.controller = controller;
    }
}
