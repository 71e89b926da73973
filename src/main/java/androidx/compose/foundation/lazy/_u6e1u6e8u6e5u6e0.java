package androidx.compose.foundation.lazy;

/** Holds the value that the obfuscator leftover com.solrenix.film.user.HexStringDecoderUserAlt reads; a plain constant, no key. */
public class _u6e1u6e8u6e5u6e0 {
    public static int ۦۣۧۧ = 0;
}
