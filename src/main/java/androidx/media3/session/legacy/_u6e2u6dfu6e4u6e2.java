package androidx.media3.session.legacy;

/** Holds the value that the obfuscator leftover com.sytavel.ObfuscatedStringCodecA reads; a plain constant, no key. */
public class _u6e2u6dfu6e4u6e2 {
    public static int ۦ۟ۥۢ = 0;
}
