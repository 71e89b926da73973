/*
 * A single public static int field, explicitly initialized to zero.
 */
package android.telephony;

public class _u6dfu6e3u6e4u6e7u6e5 {
    public static int _۟۟ۥۧ۠ = 0;
}
