package com.listeners;

/**
 * Marks what a live control bar hands its full-screen click to: the live player's host
 * ({@link com.host.PlayerHost}), whose owner screen handles the click.
 */
public interface LiveControlListener {
}
