// Stand-in for the holder MediaBrowserServiceCompat's service handler posts with (media3 keeps it
// private): the service, or the client's Messenger.
package com.mediabrowser;

public final class BinderHolder {
    public final Object target;

    public BinderHolder(Object target) {
        this.target = target;
    }
}
