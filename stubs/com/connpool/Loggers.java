// Stand-in for a connection-pool library's logger registry (the library is not served).
package com.connpool;

import com.logging.ErrorLogger;

public final class Loggers {
    public static final Object DEFAULT = new ErrorLogger("ConnectionPool");

    private Loggers() {
    }
}
