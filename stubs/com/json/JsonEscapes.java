package com.json;

/**
 * Stands in for the REPLACEMENT_CHARS table that Moshi's JsonUtf8Writer (and Lottie's copy of
 * Moshi's JsonReader) keep private: the JSON escape of each ASCII character that needs one.
 */
public final class JsonEscapes {
    public static final String[] replacementChars = new String[128];

    static {
        for (int i = 0; i <= 0x1f; i++) {
            replacementChars[i] = String.format("\\u%04x", i);
        }
        replacementChars['"'] = "\\\"";
        replacementChars['\\'] = "\\\\";
        replacementChars['\t'] = "\\t";
        replacementChars['\b'] = "\\b";
        replacementChars['\n'] = "\\n";
        replacementChars['\r'] = "\\r";
        replacementChars['\f'] = "\\f";
    }

    private JsonEscapes() {
    }
}
