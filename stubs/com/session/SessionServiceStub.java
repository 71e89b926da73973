// Stand-in for media3-session's private MediaSessionService.MediaSessionServiceStub (1.4.1): the
// controllers whose connection is pending and a weak reference to the service.
package com.session;

import androidx.media3.session.MediaSessionService;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public final class SessionServiceStub {
    public final Set sessions = new HashSet<>();
    public final WeakReference<MediaSessionService> serviceRef;

    public SessionServiceStub(MediaSessionService service) {
        this.serviceRef = new WeakReference<>(service);
    }
}
