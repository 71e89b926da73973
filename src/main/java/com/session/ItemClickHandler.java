package com.session;

import android.os.Handler;
import android.os.Looper;

import com.host.PlayerHost;
import com.player.dispatch.DispatchRunnable;

/** A click on a session item makes its loader the active one, on the main thread. */
public final class ItemClickHandler {
    public final PlayerHost host;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ItemClickHandler(PlayerHost host) {
        this.host = host;
    }

    public void onItemClick(SessionItem item) {
        mainHandler.post(new DispatchRunnable(this, item, 26));
    }
}
