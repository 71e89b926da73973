package com.solrenix.film.video.ui.video;

/** Holds the value that the obfuscator leftover com.app.dialog.DialogStack reads; its original value is lost. */
public class VideoUiFlags {
    public static int resetFlag;
}
