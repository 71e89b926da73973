/*
 * Holds a single public static int, initialized to zero.
 */
package androidx.databinding.library.baseAdapters;

public class u6e6u6e7u6e6u6e6 {
    public static int ۦۦۥۧ = 0;
}
