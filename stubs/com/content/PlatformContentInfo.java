// Stand-in for androidx.core's ContentInfoCompat.Compat31Impl (private, androidx.core 1.5 and later):
// the payload backed by the platform's ContentInfo from API 31.
package com.content;

import android.view.ContentInfo;

public final class PlatformContentInfo {
    public final ContentInfo wrapped;

    public PlatformContentInfo(ContentInfo wrapped) {
        this.wrapped = wrapped;
    }
}
