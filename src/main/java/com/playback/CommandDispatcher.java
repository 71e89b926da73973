package com.playback;

import com.work.TimeoutConfig;

/** Sends a player command; -1 is the default command (SwitchRunnable kind 14). */
public interface CommandDispatcher {
    void dispatch(int command, TimeoutConfig timeout);
}
