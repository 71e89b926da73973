package com.log;

/**
 * Small shared helpers that several classes call in place of repeating the same expression.
 */
public abstract class MediaBrowserUtils {

    /**
     * (a - b) * fraction + offset: with b == offset, the linear interpolation from b to a.
     */
    public static float scaleValue(float a, float b, float fraction, float offset) {
        return (a - b) * fraction + offset;
    }

    /** Logs message followed by value (the value may be null). */
    public static void logPair(String message, String value) {
        android.util.Log.d("App", message + value);
    }
}
