// Stand-in for the remote-media listener of Play services' ExpandedControllerActivity
// (play-services-cast-framework is not served): the activity it updates.
package com.castframework;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public final class ControllerCallback {
    public final ExpandedControllerActivity activity;

    public ControllerCallback(ExpandedControllerActivity activity) {
        this.activity = activity;
    }
}
