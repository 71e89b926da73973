/*
 * Declares one public static int field, set to zero.
 */
package org.fourthline.cling.support.xmicrosoft;

public class _u6dfu6dfu6dfu6e5u6e2 {
    public static int _ۧۦۨۤ = 0;
}
