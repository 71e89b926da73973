/*
 * Keeps a static int state; initialState returns it for any key.
 */
package com.torvelia;

public class StartupFlow {
    public static int state;

    public static int initialState(String key) {
        return state;
    }
}
