/*
 * Declares one public static int field, set to zero.
 */
package org.fourthline.cling.controlpoint.event;

public class _u6e7u6dfu6e5u6e6 {
    public static int _ۢۢۦۨ = 0;
}
