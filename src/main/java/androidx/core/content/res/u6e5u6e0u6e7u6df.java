package androidx.core.content.res;

/**
 * Declares a public static int left at Java's default, zero.
 */
public class u6e5u6e0u6e7u6df {
    public static int _ۣ۟ۢۢ۠;
}
