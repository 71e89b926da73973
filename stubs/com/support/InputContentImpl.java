// Stand-in for androidx.core's InputContentInfoCompat.InputContentInfoCompatImpl (private): the IME
// content info behind an InputContentInfoCompat, platform-backed or plain.
package com.support;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentImpl {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object getInputContentInfo();

    void requestPermission();
}
