package org.fourthline.cling.controlpoint.event;

/** Holds the value that the obfuscator leftover com.solrenix.film.video.ui.shelf.ShelfStringDecoder reads; a plain constant, no key. */
public class _u6e7u6dfu6e5u6e6 {
    public static int _ۢۢۦۨ = 0;
}
