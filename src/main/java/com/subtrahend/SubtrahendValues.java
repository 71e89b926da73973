/*
 * Holds one public static int, zero by Java default until assigned.
 */
package com.subtrahend;

public class SubtrahendValues {
    public static int subtrahend;
}
