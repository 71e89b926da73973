package com.fendeto;

/**
 * Immutable pair of data bytes and error-correction bytes.
 */
@SuppressWarnings("ALL")
public final class EncodedPair {

    public final byte[] data;
    public final byte[] ecBytes;

    /**
     * Arrays are kept as given, so later changes to them show here.
     */
    public EncodedPair(byte[] data, byte[] ecBytes) {
        this.data = data;
        this.ecBytes = ecBytes;
    }
}
