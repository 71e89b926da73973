/*
 * Carries one public static int, zero until something assigns it.
 */
package androidx.databinding;

public class _u6e8u6e4u6e3u6e3 {
    public static int ۦۧۧۥ = 0;
}
