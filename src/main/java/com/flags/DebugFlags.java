/*
 * Holds one process-wide static boolean, false until code sets it.
 */
package com.flags;

public class DebugFlags {
    public static boolean enabled;
}
