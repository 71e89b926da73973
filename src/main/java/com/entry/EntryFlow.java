/*
 * entryState ignores its key and returns the shared static state.
 */
package com.entry;

public class EntryFlow {
    public static int state;

    public static int entryState(String key) {
        return state;
    }
}
