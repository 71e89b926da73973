// Stand-in for the parts of Guava's Joiner that Guava keeps private: its separator and the text
// of one part.
package com.calnodor;

public final class TextJoiner {
    public final String separator;

    public TextJoiner(String separator) {
        this.separator = separator;
    }

    public static CharSequence toText(Object part) {
        return part instanceof CharSequence ? (CharSequence) part : part.toString();
    }
}
