// Stands in for media3's DefaultDrmSessionManager.PreacquiredSessionReference (private there): a
// session acquired ahead of playback on the playback thread (DispatchRunnable), kept
// until released.
package com.drm;

import android.os.Handler;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

import com.player.dispatch.DispatchRunnable;

public final class SessionReference implements DrmSessionManager.DrmSessionReference {
    public final SessionManager manager;
    public final DrmSessionEventListener.EventDispatcher eventDispatcher;
    public DrmSession session;
    public boolean released;

    public SessionReference(SessionManager manager, DrmSessionEventListener.EventDispatcher eventDispatcher) {
        this.manager = manager;
        this.eventDispatcher = eventDispatcher;
    }

    /** Acquires a session for format on the manager's playback thread. */
    public void acquire(Format format) {
        new Handler(manager.playbackLooper).post(new DispatchRunnable(this, format, 17));
    }

    @Override
    public void release() {
        new Handler(manager.playbackLooper).post(() -> {
            if (released) {
                return;
            }
            if (session != null) {
                session.release(eventDispatcher);
            }
            manager.references.remove(this);
            released = true;
        });
    }
}
