package androidx.compose.ui.input.key;

/** Holds the value that the obfuscator leftover com.ixranix.XorStringDecoderB reads; a plain constant, no key. */
public class u6e5u6dfu6e0u6e4 {
    public static int _ۤۢ۠ۦ = 0;
}
