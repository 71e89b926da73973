package np.dcc.protect;

/** Holds the value that the obfuscator leftover com.app.dialog.DialogStack reads; its original value is lost. */
public class _u6dfu6e3u6dfu6e2u6e0 {
    public static int _ۣ۟ۥ۠۠;
}
