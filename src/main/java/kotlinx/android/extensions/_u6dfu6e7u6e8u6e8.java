package kotlinx.android.extensions;

/** Holds the value that the obfuscator leftover com.alletro.StringCodecB reads; a plain constant, no key. */
public class _u6dfu6e7u6e8u6e8 {
    public static int _۟ۥ۠ۦۨ = 0;
}
