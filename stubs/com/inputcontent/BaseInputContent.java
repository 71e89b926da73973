// Stand-in for androidx.core's InputContentInfoCompat.InputContentInfoCompatBaseImpl (private): IME
// content info held as plain values before API 25.
package com.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public final class BaseInputContent implements com.support.InputContentImpl {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public BaseInputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }

    @Override
    public Uri getContentUri() {
        return contentUri;
    }

    @Override
    public ClipDescription getDescription() {
        return description;
    }

    @Override
    public Uri getLinkUri() {
        return linkUri;
    }

    @Override
    public Object getInputContentInfo() {
        // Before API 25 there is no platform object behind the values.
        return null;
    }

    @Override
    public void requestPermission() {
        // Before API 25 the IME grants the URI permission itself; there is nothing to request.
    }
}
