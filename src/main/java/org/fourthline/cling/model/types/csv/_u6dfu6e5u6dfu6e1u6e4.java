/*
 * Declares one public static int field, set to zero.
 */
package org.fourthline.cling.model.types.csv;

public class _u6dfu6e5u6dfu6e1u6e4 {
    public static int _۟ۡۥۦ۟ = 0;
}
