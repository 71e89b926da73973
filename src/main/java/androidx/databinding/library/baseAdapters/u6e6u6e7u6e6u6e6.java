package androidx.databinding.library.baseAdapters;

/** Holds the value that the obfuscator leftover com.a.jet.data.ByteCodec reads; a plain constant, no key. */
public class u6e6u6e7u6e6u6e6 {
    public static int ۦۦۥۧ = 0;
}
