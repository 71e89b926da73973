/*
 * Declares one public static int field, set to zero.
 */
package org.fourthline.cling.protocol.async;

public class _u6dfu6e0u6e7u6e0u6e3 {
    public static int _ۣۨۨۨ = 0;
}
