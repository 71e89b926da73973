package androidx.core.content.res;

/**
 * A lone public static int, explicitly set to zero at first.
 */
public class u6e6u6e1u6e6u6e5 {
    public static int _۟ۢۦ۠ۧ = 0;
}
