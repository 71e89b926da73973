package androidx.compose.animation;

/** Holds the value that the obfuscator leftover com.app.dialog.DialogStack reads; its original value is lost. */
public class _u6e7u6e0u6e0u6e2 {
    public static int _۠ۨ۠;
}
