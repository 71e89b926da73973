/*
 * A public static int field, starting at zero, is its only member.
 */
package androidx.media3.session.legacy;

public class _u6e2u6dfu6e4u6e2 {
    public static int ۦ۟ۥۢ = 0;
}
