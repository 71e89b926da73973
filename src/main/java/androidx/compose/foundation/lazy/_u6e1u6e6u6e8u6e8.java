/*
 * Only a public static int, starting at zero, lives here.
 */
package androidx.compose.foundation.lazy;

public class _u6e1u6e6u6e8u6e8 {
    public static int _ۤ۟ۨ = 0;
}
