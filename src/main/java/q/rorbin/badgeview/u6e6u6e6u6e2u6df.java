package q.rorbin.badgeview;

/** Holds the value that the obfuscator leftover com.app.dialog.DialogStack reads; its original value is lost. */
public class u6e6u6e6u6e2u6df {
    public static int _ۣ۟ۡۨۤ;
}
