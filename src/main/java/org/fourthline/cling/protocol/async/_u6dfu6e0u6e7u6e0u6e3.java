package org.fourthline.cling.protocol.async;

/** Holds the value that the obfuscator leftover com.rentatro.StringHelper reads; a plain constant, no key. */
public class _u6dfu6e0u6e7u6e0u6e3 {
    public static int _ۣۨۨۨ = 0;
}
