package androidx.compose.ui.platform;

/**
 * One uninitialized static int field, which Java defaults to zero.
 */
public class u6e6u6dfu6dfu6e4 {
    public static int _ۡ۟ۤۡ;
}
