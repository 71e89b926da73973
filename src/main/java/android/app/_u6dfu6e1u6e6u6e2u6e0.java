/*
 * Holds one public static int, set to zero, readable and writable process-wide.
 */
package android.app;

public class _u6dfu6e1u6e6u6e2u6e0 {
    public static int _۟ۥۢۥۧ = 0;
}
