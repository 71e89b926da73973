// Stands in for media3's DefaultDrmSessionManager internals (private there) that pre-acquiring a
// session needs: the prepare count, the playback looper, the live pre-acquired references and the
// acquire step, which goes to the real DrmSessionManager it wraps.
package com.drm;

import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

import java.util.HashSet;
import java.util.Set;

public final class SessionManager {
    public final DrmSessionManager delegate;
    public final Set<SessionReference> references = new HashSet<>();
    public int prepareCount;
    public Looper playbackLooper;

    public SessionManager(DrmSessionManager delegate) {
        this.delegate = delegate;
    }

    public void prepare() {
        if (prepareCount++ == 0) {
            delegate.prepare();
        }
    }

    public void release() {
        if (--prepareCount == 0) {
            for (SessionReference reference : new HashSet<>(references)) {
                reference.release();
            }
            delegate.release();
        }
    }

    public DrmSession acquireSession(Looper looper, DrmSessionEventListener.EventDispatcher eventDispatcher,
            Format format, boolean shouldReleasePreacquiredSessionsBeforeRetrying) {
        if (looper != playbackLooper) {
            throw new IllegalStateException("DRM session acquired off the playback looper");
        }
        return delegate.acquireSession(eventDispatcher, format);
    }
}
