/*
 * A single public static int, initialized to zero, and nothing else.
 */
package com.airbnb.lottie;

public class _u6dfu6e3u6e5u6e8u6e6 {
    public static int _۟ۦۣۣۤ = 0;
}
