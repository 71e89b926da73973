/*
 * Holds one shared static int that nextState returns for any key.
 */
package com.loop;

public class LoopFlow {
    public static int state;

    public static int nextState(String key) {
        return state;
    }
}
