// Stand-in for a part of the wgw PhotoPreview library (not served), under its shrunk name: one
// photo's page in a preview, tied to the preview holder (hoM) that a tap on the photo closes
// (com.dalmero.ClickActionListener); gzN shows the photo and u2N is the loading view shown
// while gzN has no drawable yet (com.zalvilix.DispatchRunnable).
package com.wgw.photo.preview;

import android.view.View;
import android.widget.ImageView;

public class m64 {
    public final hoM hoM;
    public final ImageView gzN;
    public final View u2N;

    public m64(hoM holder, ImageView photo, View loading) {
        this.hoM = holder;
        this.gzN = photo;
        this.u2N = loading;
    }
}
