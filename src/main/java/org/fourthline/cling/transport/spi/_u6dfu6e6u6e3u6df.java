/*
 * Declares one public static int field, set to zero.
 */
package org.fourthline.cling.transport.spi;

public class _u6dfu6e6u6e3u6df {
    public static int _۟۠۟ۢۤ = 0;
}
