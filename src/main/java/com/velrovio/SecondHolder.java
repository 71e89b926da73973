package com.velrovio;

/**
 * Creates one shared instance eagerly when the class is initialized.
 */
public final class SecondHolder {
    public static final SecondHolder instance = new SecondHolder();
}
