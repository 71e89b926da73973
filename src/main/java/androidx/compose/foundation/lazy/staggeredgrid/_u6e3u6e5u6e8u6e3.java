/*
 * Keeps a static int, zero by default, returned by a static getter.
 */
package androidx.compose.foundation.lazy.staggeredgrid;

public class _u6e3u6e5u6e8u6e3 {
    public static int value;

    public static int _۟ۦۤۡۧ() {
        return value;
    }
}
