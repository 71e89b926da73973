/*
 * Immutable holder for one decode attempt's text, which may be null.
 */
package com.ixletra;

public final class ScanResult {

    public final String text;

    public ScanResult(String str) {
        this.text = str;
    }
}
