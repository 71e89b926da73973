package com.entry;

/** Holds the state value (one for every key) that the obfuscator leftover com.app.dialog.DialogStack reads; its original value is lost. */
public class EntryFlow {
    public static int state;

    public static int entryState(String key) {
        return state;
    }
}
