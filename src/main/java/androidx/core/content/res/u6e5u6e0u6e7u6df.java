package androidx.core.content.res;

/** Holds the value that the obfuscator leftover com.app.dialog.DialogStack reads; its original value is lost. */
public class u6e5u6e0u6e7u6df {
    public static int _ۣ۟ۢۢ۠;
}
