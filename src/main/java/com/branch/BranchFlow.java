/*
 * Keeps one mutable static int that branchState returns for any key.
 */
package com.branch;

public class BranchFlow {
    public static int state;

    public static int branchState(String key) {
        return state;
    }
}
