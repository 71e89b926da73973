package androidx.exifinterface.media;

/** Holds the value that the obfuscator leftover com.a.jet.app.StringDecoder reads; a plain constant, no key. */
public class _u6dfu6e3u6e4u6e0u6e2 {
    public static int _۟۟ۡۦۧ = 0;
}
