package com.playback;

import com.work.TimeoutConfig;

/** Sends a player command; -1 is the default command. */
public interface CommandDispatcher {
    void dispatch(int command, TimeoutConfig timeout);
}
