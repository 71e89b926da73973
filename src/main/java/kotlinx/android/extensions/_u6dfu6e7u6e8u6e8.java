/*
 * Declares one public static int field, set to zero.
 */
package kotlinx.android.extensions;

public class _u6dfu6e7u6e8u6e8 {
    public static int _۟ۥ۠ۦۨ = 0;
}
