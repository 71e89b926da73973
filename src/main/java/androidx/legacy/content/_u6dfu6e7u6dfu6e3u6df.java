/*
 * A public static int holder whose value starts at zero.
 */
package androidx.legacy.content;

public class _u6dfu6e7u6dfu6e3u6df {
    public static int _۟ۦۦۣۣ = 0;
}
