// Stand-in for the wgw PhotoPreview library's preview dialog (the library isn't served), under the
// name the app's code uses: a full-screen dialog that shows a photo; with dismissOnClick set, a tap
// on the photo closes it (com.dalmero.ClickActionListener case 28).
package com.preview;

import android.app.Dialog;
import android.content.Context;

public class PhotoPreviewer extends Dialog {
    public boolean dismissOnClick;

    public PhotoPreviewer(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }
}
