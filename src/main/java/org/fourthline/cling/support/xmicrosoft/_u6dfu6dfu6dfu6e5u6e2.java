package org.fourthline.cling.support.xmicrosoft;

/** Holds the value that the obfuscator leftover com.syrevio.HexXorDecoder reads; a plain constant, no key. */
public class _u6dfu6dfu6dfu6e5u6e2 {
    public static int _ۧۦۨۤ = 0;
}
