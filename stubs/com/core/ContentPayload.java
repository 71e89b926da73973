// Stand-in for androidx.core's ContentInfoCompat (androidx.core 1.5 and later; the linked 1.3.0
// lacks it): the content payload handed to a view, wrapping its platform-backed form.
package com.core;

public final class ContentPayload {
    public final com.content.PlatformContentInfo compat;

    public ContentPayload(com.content.PlatformContentInfo compat) {
        this.compat = compat;
    }
}
