/*
 * Only a public static int field, which stays zero until it is assigned.
 */
package com.b.bk;

public class XorCodec {
    public static int key = 0;
}
