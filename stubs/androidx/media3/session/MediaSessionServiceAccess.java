// Stand-in for MediaSessionService's private lock (media3-session 1.4.1), which the copy of its
// code in com.zalvilix.DispatchRunnable waits on; this class reaches it.
package androidx.media3.session;

import java.lang.reflect.Field;

public final class MediaSessionServiceAccess {
    private MediaSessionServiceAccess() {
    }

    public static Object lock(MediaSessionService service) {
        try {
            Field field = MediaSessionService.class.getDeclaredField("lock");
            field.setAccessible(true);
            return field.get(service);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("lock", e);
        }
    }
}
