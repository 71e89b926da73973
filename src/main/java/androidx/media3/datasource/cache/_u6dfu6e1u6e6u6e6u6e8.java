package androidx.media3.datasource.cache;

/** Holds the value that the obfuscator leftover com.c.ui.arch.ArchHexXorStrings reads; a plain constant, no key. */
public class _u6dfu6e1u6e6u6e6u6e8 {
    public static int _ۢۧۢۤ = 0;
}
