// Stand-in for AndroidVideoCache's ProxyCacheException (the library is not served).
package com.errors;

public class CacheException extends Exception {
    public CacheException(String message) {
        super(message);
    }

    public CacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
