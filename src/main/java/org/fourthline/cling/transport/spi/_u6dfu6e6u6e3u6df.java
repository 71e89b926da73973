package org.fourthline.cling.transport.spi;

/** Holds the value that the obfuscator leftover com.io.XorStringCodec reads; a plain constant, no key. */
public class _u6dfu6e6u6e3u6df {
    public static int _۟۠۟ۢۤ = 0;
}
