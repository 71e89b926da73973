package androidx.compose.ui.node;

/** Holds the value that the obfuscator leftover com.calnodor.codec.XorCodec reads; a plain constant, no key. */
public class u6e5u6dfu6e6u6e4 {
    public static int _ۧۦۡ = 0;
}
