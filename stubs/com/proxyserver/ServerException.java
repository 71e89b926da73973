// Stand-in for AndroidVideoCache's ProxyCacheException (the library is not served).
package com.proxyserver;

public class ServerException extends Exception {
    public ServerException(String message, Throwable cause) {
        super(message, cause);
    }
}
