package androidx.compose.ui.platform;

/** Holds the value that the obfuscator leftover com.app.dialog.DialogStack reads; its original value is lost. */
public class u6e6u6dfu6dfu6e4 {
    public static int _ۡ۟ۤۡ;
}
