// Stand-in for the FutureCallback that later media3 PlayerControlView versions use to swap the
// media-route-button placeholder for the Cast button (not in the served media3 1.4.1).
package com.callbacks;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import androidx.media3.ui.PlayerControlView;

public final class RouteButtonCallback {
    public final View placeholder;
    public final ViewGroup container;
    public final PlayerControlView target;

    public RouteButtonCallback(View placeholder, ViewGroup container, PlayerControlView target) {
        this.placeholder = placeholder;
        this.container = container;
        this.target = target;
    }

    public void onFailure(Throwable t) {
        Log.w("PlayerControlView", "Failed to create a media route button.", t);
    }
}
