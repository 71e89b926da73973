package com.calredor;

import java.util.BitSet;

/**
 * Stands in for seamless-util's (cling's) URIUtil.ALLOWED, which is not served: the characters
 * a URI path may hold unescaped (RFC 3986 pchar: unreserved, sub-delims, ':' and '@').
 * CharsetB..E and PathCharset copy it and add or remove a few.
 */
public final class CharsetA extends BitSet {
    public static final CharsetA INSTANCE = new CharsetA();

    public CharsetA() {
        for (int c = 'a'; c <= 'z'; c++) set(c);
        for (int c = 'A'; c <= 'Z'; c++) set(c);
        for (int c = '0'; c <= '9'; c++) set(c);
        for (char c : "-._~!$&'()*+,;=:@".toCharArray()) set(c);
    }
}
