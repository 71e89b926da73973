package androidx.compose.ui.input.key;

/**
 * A single mutable static int field, set to zero when the class initializes.
 */
public class u6e5u6dfu6e0u6e4 {
    public static int _ۤۢ۠ۦ = 0;
}
