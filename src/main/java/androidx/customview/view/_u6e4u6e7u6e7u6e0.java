package androidx.customview.view;

/**
 * Its only member is a public static int field beginning at zero.
 */
public class _u6e4u6e7u6e7u6e0 {
    public static int _۟ۧۢۤۤ = 0;
}
