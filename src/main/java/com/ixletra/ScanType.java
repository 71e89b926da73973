/*
 * Eight named scan modes; code using ordinal or values() depends on this order.
 */
package com.ixletra;

public enum ScanType {
    ALL,
    ONE_DIMENSION,
    TWO_DIMENSION,
    ONLY_QR_CODE,
    ONLY_CODE_128,
    ONLY_EAN_13,
    HIGH_FREQUENCY,
    CUSTOM
}
