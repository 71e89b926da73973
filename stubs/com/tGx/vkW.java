package com.tGx;

/**
 * Stands in for Compose runtime's Operations (internal to that library): the stack of pending
 * change-list operations with their int and object arguments. MediaServiceHelper's
 * pushIntArgument/pushObjectArgument write the arguments of the operation on top.
 */
public final class vkW {
    /** An operation kind: how many int and object arguments it takes. */
    public static final class Operation {
        public final int m64; // ints
        public final int gzN; // objects

        public Operation(int ints, int objects) {
            this.m64 = ints;
            this.gzN = objects;
        }

        /** Name of int argument i, for error messages. */
        public String gzN(int i) {
            return "IntParameter(" + i + ")";
        }

        /** Name of object argument i, for error messages. */
        public String u2N(int i) {
            return "ObjectParameter(" + i + ")";
        }
    }

    public Operation[] opCodes = new Operation[16];
    public int opCodesSize;
    public int[] W5K = new int[16]; // intArgs
    public int aZT_2; // intArgsSize
    public Object[] byK = new Object[16]; // objectArgs
    public int My4; // objectArgsSize
    public int SIZ; // pushedIntMask
    public int mC9; // pushedObjectMask

    /** Starts an operation: reserves its arguments and clears the pushed masks. */
    public void push(Operation operation) {
        if (opCodesSize == opCodes.length) {
            opCodes = java.util.Arrays.copyOf(opCodes, opCodesSize * 2);
        }
        opCodes[opCodesSize++] = operation;
        while (aZT_2 + operation.m64 > W5K.length) {
            W5K = java.util.Arrays.copyOf(W5K, W5K.length * 2);
        }
        while (My4 + operation.gzN > byK.length) {
            byK = java.util.Arrays.copyOf(byK, byK.length * 2);
        }
        aZT_2 += operation.m64;
        My4 += operation.gzN;
        SIZ = 0;
        mC9 = 0;
    }

    /** The operation on top (peekOperation). */
    public Operation rfN() {
        return opCodes[opCodesSize - 1];
    }
}
