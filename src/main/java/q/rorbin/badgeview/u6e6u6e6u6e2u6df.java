/*
 * Declares one public static int field, left at Java's zero default.
 */
package q.rorbin.badgeview;

public class u6e6u6e6u6e2u6df {
    public static int _ۣ۟ۡۨۤ;
}
