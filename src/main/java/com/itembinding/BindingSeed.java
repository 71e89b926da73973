/*
 * A class-level int field, public and reassignable, with zero as its start value.
 */
package com.itembinding;

public class BindingSeed {
    public static int seed = 0;
}
