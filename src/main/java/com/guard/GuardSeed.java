/*
 * A shared static int, zero until some other code assigns a value.
 */
package com.guard;

public class GuardSeed {
    public static int seed = 0;
}
