// Stand-in for the reference media3-session's service stub keeps to a connecting controller.
package com.session;

public final class SessionRef {
    public final SessionHolder session;

    public SessionRef(SessionHolder session) {
        this.session = session;
    }
}
