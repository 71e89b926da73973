/*
 * A lone public static int field, initialized to zero.
 */
package com.alvotec;

public class TextCodecKeys {
    public static int textKey = 0;
}
