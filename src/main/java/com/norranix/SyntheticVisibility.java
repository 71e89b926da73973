/*
 * Three levels of synthetic-name visibility: all, only non-synthesized, and none.
 */
package com.norranix;

public enum SyntheticVisibility {
    ALL, ONLY_NON_SYNTHESIZED, NONE;

    SyntheticVisibility() {
    }
}
