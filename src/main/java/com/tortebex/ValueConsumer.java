package com.tortebex;

/**
 * Takes one value and returns nothing, through accept2.
 */
public interface ValueConsumer {
    /**
     * Performs this operation on the given argument.
     *
     * @param value the input argument
     */
    void accept2(Object value);
}
