// Stands in for media3's DefaultDrmSessionManager.PreacquiredSessionReference (private there): a
// session acquired ahead of playback on the playback thread (DispatchRunnable), kept
// until released.
package com.drm;

import android.os.Handler;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

public final class SessionReference implements DrmSessionManager.DrmSessionReference {
    public SessionManager manager;
    public DrmSessionEventListener.EventDispatcher eventDispatcher;
    public DrmSession session;
    public boolean released;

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
