/*
 * Holds one shared static int, modulus, zero until some code sets it.
 */
package com.modulus;

public class ModulusValues {
    public static int modulus;
}
