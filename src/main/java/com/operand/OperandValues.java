/*
 * Holds one mutable static int, operand, which Java initialises to zero.
 */
package com.operand;

public class OperandValues {
    public static int operand;
}
