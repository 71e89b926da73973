package j$.nio.file;

/** Holds the value that the obfuscator leftover com.c.download.HexXorCipher reads; a plain constant, no key. */
public class u6e6u6e2u6e8u6e0 {
    public static int ۦۤۡۧ = 0;
}
