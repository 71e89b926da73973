// Stand-in for MediaSessionService's private lock (media3-session 1.4.1), which the copy of its
// code in com.zalvilix.DispatchRunnable waits on; this class reaches it.
package androidx.media3.session;

import static com.reflect.PrivateMembers.get;

public final class MediaSessionServiceAccess {
    private MediaSessionServiceAccess() {
    }

    public static Object lock(MediaSessionService service) {
        return get(MediaSessionService.class, service, "lock");
    }
}
