// Stand-in for Play services' ExpandedControllerActivity (play-services-cast-framework is not
// served): the full-screen cast controller, whose title follows the media being cast.
package com.google.android.gms.cast.framework.media.widget;

import android.app.Activity;

public class ExpandedControllerActivity extends Activity {
    public static final int Qki = 0; // no-op flag of the controller's UI updates

    /** Applies one controller update: shows the title of the media on the receiver. */
    public void vkW(com.dorririx.ControllerUpdate update) {
        setTitle(update.title);
    }
}
