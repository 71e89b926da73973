/*
 * A single mutable static int flag, zero until set.
 */
package com.solrenix.film.video.ui.video;

public class VideoUiFlags {
    public static int resetFlag;
}
