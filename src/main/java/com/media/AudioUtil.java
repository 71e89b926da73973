package com.media;

/** Audio helpers; TAG names them in log output. */
public final class AudioUtil {
    public static final String TAG = "AudioUtil";

    private AudioUtil() {
    }
}
