/*
 * A class whose sole member is a zero-initialized static int.
 */
package androidx.compose.foundation.lazy;

public class _u6e1u6e8u6e5u6e0 {
    public static int ۦۣۧۧ = 0;
}
