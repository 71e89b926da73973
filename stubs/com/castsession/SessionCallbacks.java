// Stand-in for the receiver callbacks of Play services' cast session client (play-services-cast
// is not served): the session the callbacks report to.
package com.castsession;

public final class SessionCallbacks {
    public final DeviceSession session;

    public SessionCallbacks(DeviceSession session) {
        this.session = session;
    }
}
