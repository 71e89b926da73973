package androidx.core.content.res;

/** Holds the value that the obfuscator leftovers com.galtevo.StringCodec and com.ixmerio.XorStringDecoder read; a plain constant, no key. */
public class u6e6u6e1u6e6u6e5 {
    public static int _۟ۢۦ۠ۧ = 0;
}
