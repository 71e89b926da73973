package com.player;

/** A screen that shows the player's state and redraws it when a posted runnable asks. */
public interface PlayerHost {
    void refreshState();
}
