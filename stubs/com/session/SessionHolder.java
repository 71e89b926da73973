// Stand-in for a controller connecting to media3-session's MediaSessionService (1.4.1): the
// controller binder and whether a session took it.
package com.session;

import androidx.media3.session.IMediaController;

public final class SessionHolder {
    public final IMediaController controller;
    public boolean added;

    public SessionHolder(IMediaController controller) {
        this.controller = controller;
    }
}
