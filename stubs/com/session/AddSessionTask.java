// Stand-in for the add step of media3-session's MediaSessionServiceStub.connect (1.4.1): the
// session the service picked for the controller is added to the service.
package com.session;

import androidx.media3.session.MediaSessionService;

import com.async.AsyncResult;

public final class AddSessionTask {
    private final AsyncResult result;
    private final SessionRef ref;

    public AddSessionTask(AsyncResult result, SessionRef ref) {
        this.result = result;
        this.ref = ref;
    }

    /** A null session leaves the controller unadded, so it is told it is disconnected. */
    public void addTo(MediaSessionService service) {
        if (result.session != null) {
            service.addSession(result.session);
            ref.session.added = true;
        }
    }
}
