package org.fourthline.cling.support.model.dlna.message;

/** Holds the value that the obfuscator leftover com.evlaro.StringDecoderA reads; a plain constant, no key. */
public class _u6e0u6e1u6e0 {
    public static int _۟ۦۣۢۧ = 0;
}
