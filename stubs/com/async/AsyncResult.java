// Stand-in for the outcome of media3-session's MediaSessionService.onGetSession for one
// connection request: the session to connect to, or null.
package com.async;

import androidx.media3.session.MediaSession;

public final class AsyncResult {
    public final MediaSession session;

    public AsyncResult(MediaSession session) {
        this.session = session;
    }
}
