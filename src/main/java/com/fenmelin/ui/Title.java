package com.fenmelin.ui;

/**
 * A tab's title text.
 */
public final class Title {
    public final CharSequence text;

    public Title(CharSequence text) {
        this.text = text;
    }
}
