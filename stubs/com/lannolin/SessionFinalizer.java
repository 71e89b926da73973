// Stand-in for the finally step of media3-session's MediaSessionServiceStub.connect (1.4.1): a
// controller no session took is told it is disconnected.
package com.lannolin;

import android.os.RemoteException;

import com.session.SessionHolder;

public final class SessionFinalizer {
    private SessionFinalizer() {
    }

    public static void finish(SessionHolder session) {
        if (!session.added) {
            try {
                session.controller.onDisconnected(0);
            } catch (RemoteException e) {
                // The controller is gone; there is no one left to tell.
            }
        }
    }
}
