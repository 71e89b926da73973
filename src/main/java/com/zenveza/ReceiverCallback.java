package com.zenveza;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.zalvilix.DispatchRunnable;

/**
 * The player's broadcast receiver: each broadcast posts a runnable on
 * the main thread, which, while state.enabled is set, moves the manager's player to state 3.
 */
public class ReceiverCallback extends BroadcastReceiver {
    public final State state = new State();
    public final Manager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ReceiverCallback(Manager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handler.post(new DispatchRunnable(this, 28));
    }

    public static final class State {
        public boolean enabled;
    }

    public interface Manager {
        Player getPlayer();
    }

    public interface Player {
        void changeState(int state, boolean fromUser);
    }
}
