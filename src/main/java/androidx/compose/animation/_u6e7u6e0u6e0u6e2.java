/*
 * One static int without an initializer, which Java starts at zero.
 */
package androidx.compose.animation;

public class _u6e7u6e0u6e0u6e2 {
    public static int _۠ۨ۠;
}
