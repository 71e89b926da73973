/*
 * One public static int, offset, holding zero until another class assigns it.
 */
package com.keys;

public class KeyTable {
    public static int offset = 0;
}
