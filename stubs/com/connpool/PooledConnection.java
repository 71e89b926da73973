// Stand-in for a connection-pool library's connection (the library is not served): a socket
// whose reading runs as a chain of steps.
package com.connpool;

import com.chain.ChainStep;
import java.net.Socket;

public abstract class PooledConnection implements ChainStep {
    public final Socket socket;

    protected PooledConnection(Socket socket) {
        this.socket = socket;
    }
}
