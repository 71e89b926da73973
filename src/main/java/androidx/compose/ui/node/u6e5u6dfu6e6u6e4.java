package androidx.compose.ui.node;

/**
 * Exposes one public static int whose starting value is zero.
 */
public class u6e5u6dfu6e6u6e4 {
    public static int _ۧۦۡ = 0;
}
