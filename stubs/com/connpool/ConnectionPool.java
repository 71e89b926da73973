// Stand-in for a connection-pool library's pool (the library is not served): the number of
// connections in use and the calls waiting for one.
package com.connpool;

import com.logging.ErrorLogger;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ConnectionPool {
    public int activeCount;
    public final List<PendingCall> pendingCalls = new ArrayList<>();

    /** Ends a drained connection; its socket is closed when closeSocket is set. */
    public void close(PooledConnection connection, boolean closeSocket) {
        if (!closeSocket || connection.socket.isClosed()) {
            return;
        }
        try {
            connection.socket.close();
        } catch (IOException e) {
            ((ErrorLogger) Loggers.DEFAULT).error(e);
        }
    }
}
