// Stand-in holder for an obfuscated library class (com.Mab.u2N, library not identified): only its
// two flags u2N and gzN, which ActionCallback sets.
package com.Mab;

public class u2N {
    public boolean u2N;
    public boolean gzN;
}
