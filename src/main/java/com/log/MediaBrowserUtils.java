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

    /** Logs message followed by the number value. */
    public static void logInt(int value, String message) {
        android.util.Log.d("App", message + value);
    }

    /** Shows format filled with the first count of args in textView. */
    public static void setFormattedText(Object[] args, int count, String format, android.widget.TextView textView) {
        textView.setText(String.format(format, java.util.Arrays.copyOf(args, count)));
    }

    /** a, b and c joined. */
    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    /** Appends a, b and c to builder. */
    public static void appendStrings(StringBuilder builder, String a, String b, String c) {
        builder.append(a).append(b).append(c);
    }
}
