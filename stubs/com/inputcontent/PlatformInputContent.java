// Stand-in for androidx.core's InputContentInfoCompat.InputContentInfoCompatApi25Impl (private):
// IME content info backed by the platform's InputContentInfo from API 25.
package com.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class PlatformInputContent implements com.support.InputContentImpl {
    public final InputContentInfo info;

    public PlatformInputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public Uri getContentUri() {
        return info.getContentUri();
    }

    @Override
    public ClipDescription getDescription() {
        return info.getDescription();
    }

    @Override
    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    @Override
    public Object getInputContentInfo() {
        return info;
    }

    @Override
    public void requestPermission() {
        info.requestPermission();
    }
}
