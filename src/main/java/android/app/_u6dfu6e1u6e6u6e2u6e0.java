package android.app;

/** Holds the value that the obfuscator leftover com.solrenix.film.video.ui.video.VideoStringDecoder reads; a plain constant, no key. */
public class _u6dfu6e1u6e6u6e2u6e0 {
    public static int _۟ۥۢۥۧ = 0;
}
