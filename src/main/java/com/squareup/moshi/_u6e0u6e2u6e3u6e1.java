/*
 * Holds one public static int that starts at zero.
 */
package com.squareup.moshi;

public class _u6e0u6e2u6e3u6e1 {
    public static int ۥۥۥۤ = 0;
}
