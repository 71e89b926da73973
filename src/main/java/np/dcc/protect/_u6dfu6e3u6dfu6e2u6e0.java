/*
 * Declares one public static int field, left at Java's zero default.
 */
package np.dcc.protect;

public class _u6dfu6e3u6dfu6e2u6e0 {
    public static int _ۣ۟ۥ۠۠;
}
