// Stand-in for the holder of a font request's ResourcesCompat.FontCallback (androidx.core keeps
// the pairing private): the callback told of the retrieved typeface, or null.
package com.fontrequest;

import androidx.core.content.res.ResourcesCompat;

public final class FontRequestHolder {
    public final ResourcesCompat.FontCallback callback;

    public FontRequestHolder(ResourcesCompat.FontCallback callback) {
        this.callback = callback;
    }
}
