package com.torvelia;

/** Holds the state value (one for every key) that the obfuscator leftover com.app.dialog.DialogStack reads; its original value is lost. */
public class StartupFlow {
    public static int state;

    public static int initialState(String key) {
        return state;
    }
}
