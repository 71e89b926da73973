/*
 * Just one public static int, explicitly zero at the start.
 */
package androidx.media3.datasource.cache;

public class _u6dfu6e1u6e6u6e6u6e8 {
    public static int _ۢۧۢۤ = 0;
}
