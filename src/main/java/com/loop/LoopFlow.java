package com.loop;

/** Holds the state value (one for every key) that the obfuscator leftover com.app.dialog.DialogStack reads; its original value is lost. */
public class LoopFlow {
    public static int state;

    public static int nextState(String key) {
        return state;
    }
}
