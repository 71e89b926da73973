package com.branch;

/** Holds the state value (one for every key) that the obfuscator leftover com.app.dialog.DialogStack reads; its original value is lost. */
public class BranchFlow {
    public static int state;

    public static int branchState(String key) {
        return state;
    }
}
