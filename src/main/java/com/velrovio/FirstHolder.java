package com.velrovio;

/**
 * Creates one shared instance eagerly when the class is initialized.
 */
public final class FirstHolder {
    public static final FirstHolder instance = new FirstHolder();
}
