package com.c;

/**
 * Stand-in for the app's native decoder (libnative, loaded through System.loadLibrary in the
 * original), which isn't available here. It decodes nothing: callers handle the failure.
 */
public final class NativeUtil {
    private NativeUtil() {
    }

    public static byte[] decode(byte[] data) {
        throw new UnsupportedOperationException("native decoder is not available");
    }
}
