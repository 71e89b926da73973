// Stand-in for the wgw PhotoPreview library's image-arrival callback (the library isn't served):
// told the drawable of the photo a preview asked its image loader for.
package com.preview;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onDrawable(Drawable drawable);
}
