/*
 * Declares one public static int field, set to zero.
 */
package org.fourthline.cling.support.model.dlna.message;

public class _u6e0u6e1u6e0 {
    public static int _۟ۦۣۢۧ = 0;
}
