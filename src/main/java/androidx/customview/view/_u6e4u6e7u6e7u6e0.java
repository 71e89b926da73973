package androidx.customview.view;

/** Holds the value that the obfuscator leftover com.lanvotro.RandomHexDecoder reads; a plain constant, no key. */
public class _u6e4u6e7u6e7u6e0 {
    public static int _۟ۧۢۤۤ = 0;
}
