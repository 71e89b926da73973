package com.brisavex;

/**
 * Stands in for the zhpan indicator library's IndicatorOptions (not served here), with the two
 * settings its bundled drawer reads: the slide mode (4 colour, 5 scale) and the indicator size.
 */
public class IndicatorOptions {
    public int mode;
    public float size;

    public float getSize() {
        return size;
    }
}
