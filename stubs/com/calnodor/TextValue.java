package com.calnodor;

/**
 * Stands in for Compose ui-text's AnnotatedString (Compose does not link here), reduced to its
 * plain text.
 */
public final class TextValue implements CharSequence {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new TextValue(text.substring(start, end));
    }

    @Override
    public String toString() {
        return text;
    }
}
