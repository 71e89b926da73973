// Reaches MediaBrowserServiceCompat's connection map (binder -> connection record), which
// media3 1.4.1 keeps package-private.
package androidx.media3.session.legacy;

import android.os.IBinder;
import java.util.Map;

public final class MediaBrowserServiceAccess {
    private MediaBrowserServiceAccess() {
    }

    public static Map<IBinder, ?> connections(MediaBrowserServiceCompat service) {
        return service.mConnections;
    }
}
