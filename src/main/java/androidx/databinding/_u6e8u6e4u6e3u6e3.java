package androidx.databinding;

/** Holds the value that the obfuscator leftover androidx.media3.exoplayer.scheduler._u6dfu6e4u6e5u6e7u6e1 reads; a plain constant, no key. */
public class _u6e8u6e4u6e3u6e3 {
    public static int ۦۧۧۥ = 0;
}
