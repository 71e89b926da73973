package androidx.legacy.content;

/** Holds the value that the obfuscator leftover com.solrenix.film.sb.ui.HexStringDecoderUi reads; a plain constant, no key. */
public class _u6dfu6e7u6dfu6e3u6df {
    public static int _۟ۦۦۣۣ = 0;
}
