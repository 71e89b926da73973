package androidx.compose.foundation.lazy;

/** Holds the value that the obfuscator leftovers com.selrovan.StringDecoder and com.sollanix.XorHexCodecOne read; a plain constant, no key. */
public class _u6e1u6e6u6e8u6e8 {
    public static int _ۤ۟ۨ = 0;
}
