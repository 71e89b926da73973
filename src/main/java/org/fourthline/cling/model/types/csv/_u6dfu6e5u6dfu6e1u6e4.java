package org.fourthline.cling.model.types.csv;

/** Holds the value that the obfuscator leftover androidx.media3.extractor.amr._u6e4u6e3u6dfu6e4 reads; a plain constant, no key. */
public class _u6dfu6e5u6dfu6e1u6e4 {
    public static int _۟ۡۥۦ۟ = 0;
}
