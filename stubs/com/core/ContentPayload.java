// Stand-in for androidx.core's ContentInfoCompat (androidx.core 1.5 and later; the linked 1.3.0
// lacks it): the content payload handed to a view, wrapping its platform-backed form (API 31 and
// later) or, below that, the builder that holds its parts.
package com.core;

public final class ContentPayload {
    public final com.content.PlatformContentInfo compat;

    public final com.viewcompat.ContentBuilderImpl parts;

    public ContentPayload(com.content.PlatformContentInfo compat) {
        this.compat = compat;
        this.parts = null;
    }

    public ContentPayload(com.viewcompat.ContentBuilderImpl parts) {
        this.compat = null;
        this.parts = parts;
    }
}
