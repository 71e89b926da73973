package android.telephony;

/** Holds the value that the obfuscator leftover com.api.StringDecoder reads; a plain constant, no key. */
public class _u6dfu6e3u6e4u6e7u6e5 {
    public static int _۟۟ۥۧ۠ = 0;
}
