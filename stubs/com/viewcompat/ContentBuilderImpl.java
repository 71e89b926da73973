// Stand-in for androidx.core's ContentInfoCompat.BuilderCompatImpl (androidx.core 1.5 and later,
// private there; the linked androidx.core 1.3.0 lacks it): the builder of a content payload below
// API 31, holding the parts itself.
package com.viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class ContentBuilderImpl implements ContentBuilder {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public void setSource(int source) {
        this.source = source;
    }

    @Override
    public com.core.ContentPayload build() {
        return new com.core.ContentPayload(this);
    }
}
