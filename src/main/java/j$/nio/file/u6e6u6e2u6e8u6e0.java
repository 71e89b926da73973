/*
 * Declares one public static int field, set to zero.
 */
package j$.nio.file;

public class u6e6u6e2u6e8u6e0 {
    public static int ۦۤۡۧ = 0;
}
