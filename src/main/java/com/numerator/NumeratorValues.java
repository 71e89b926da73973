/*
 * Holds one mutable static int, numerator, which Java initialises to zero.
 */
package com.numerator;

public class NumeratorValues {
    public static int numerator;
}
