// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat (androidx.core 1.5 and later, kept
// private there; the linked androidx.core 1.3.0 lacks it): the builder of a content payload.
package com.viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    void setSource(int source);

    com.core.ContentPayload build();
}
