/*
 * Holds one process-wide static int, starting at 0, settable from anywhere.
 */
package com.flags;

public class Flags {
    public static int flag = 0;
}
